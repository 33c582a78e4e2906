// Stand-in for mabeijianxi small-video-record (mabeijianxi.camera), not served by Maven (the real one
// transcodes with native ffmpeg): keeps the video cache directory.
package mabeijianxi.camera;

public class VCamera {

    private static String sVideoCachePath;

    public static void setVideoCachePath(String path) {
        sVideoCachePath = path;
    }
}
