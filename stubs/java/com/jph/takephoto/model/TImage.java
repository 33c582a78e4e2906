// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven: one delivered picture. Nothing is
// compressed, so the compress path is the original path.
package com.jph.takephoto.model;

public class TImage {

    private final String originalPath;

    public TImage(String path) {
        originalPath = path;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return originalPath;
    }
}
