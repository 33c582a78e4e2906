// Stand-in for mabeijianxi small-video-record (mabeijianxi.camera), not served by Maven: constant-bitrate
// settings (buffer size, bitrate) of an H.264 compression that the stand-in does not perform.
package mabeijianxi.camera.model;

public class CBRMode {

    private final int bufSize;
    private final int bitrate;

    public CBRMode(int bufSize, int bitrate) {
        this.bufSize = bufSize;
        this.bitrate = bitrate;
    }
}
