// Stand-in for mabeijianxi small-video-record (mabeijianxi.camera), not served by Maven. There is no
// transcoder here, so "compressing" hands back the input video unchanged.
package mabeijianxi.camera;

import mabeijianxi.camera.model.LocalMediaConfig;
import mabeijianxi.camera.model.OnlyCompressOverBean;

public class LocalMediaCompress {

    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    public OnlyCompressOverBean startCompress() {
        return new OnlyCompressOverBean(config.getVideoPath());
    }
}
