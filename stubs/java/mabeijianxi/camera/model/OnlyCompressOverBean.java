// Stand-in for mabeijianxi small-video-record (mabeijianxi.camera), not served by Maven: the outcome of a
// compression, i.e. the path of the resulting video.
package mabeijianxi.camera.model;

public class OnlyCompressOverBean {

    private final String videoPath;

    public OnlyCompressOverBean(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
