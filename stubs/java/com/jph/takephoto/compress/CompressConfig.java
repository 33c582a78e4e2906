// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven: compression settings (the stand-in
// does not compress).
package com.jph.takephoto.compress;

public class CompressConfig {

    private int maxSize;
    private int maxPixel;

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
