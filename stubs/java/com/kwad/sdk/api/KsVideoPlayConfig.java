// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), no real SDK code: how a video ad plays (nothing to set here).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
