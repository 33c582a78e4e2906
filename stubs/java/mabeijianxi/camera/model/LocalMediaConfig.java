// Stand-in for mabeijianxi small-video-record (mabeijianxi.camera), not served by Maven: the settings of a
// local video compression, built with LocalMediaConfig.Buidler (the library's own spelling).
package mabeijianxi.camera.model;

/**
 * Only the video path is read back; the other settings are stored unread, whereas the library's
 * compression applies them.
 */
public class LocalMediaConfig {

    private String videoPath;
    private int captureThumbnailsTime;
    private CBRMode compressMode;
    private int framerate;
    private float scale;

    public String getVideoPath() {
        return videoPath;
    }

    public static class Buidler {
        private final LocalMediaConfig config = new LocalMediaConfig();

        public Buidler setVideoPath(String videoPath) {
            config.videoPath = videoPath;
            return this;
        }

        public Buidler captureThumbnailsTime(int time) {
            config.captureThumbnailsTime = time;
            return this;
        }

        public Buidler doH264Compress(CBRMode mode) {
            config.compressMode = mode;
            return this;
        }

        public Buidler setFramerate(int framerate) {
            config.framerate = framerate;
            return this;
        }

        public Buidler setScale(float scale) {
            config.scale = scale;
            return this;
        }

        public LocalMediaConfig build() {
            return config;
        }
    }
}
