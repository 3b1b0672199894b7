// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): no real SDK code, only what the adapter
// in app.ads.csj calls, written from those calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        /**
         * The real enum lists more scenes.
         */
        GAME_GIFT_BONUS
    }
}
