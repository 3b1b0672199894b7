// Stand-in for the GDT ad SDK (com.qq.e): no real SDK code, only what the adapter in ads.gdt.adapter
// calls, written from those calls.
package com.qq.e.ads.cfg;

/** Video settings; a plain ad plays no video, so they have no effect. */
public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
