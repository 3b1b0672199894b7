// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): no real SDK code, only what the adapter
// in app.ads.csj calls, written from those calls.
package com.bytedance.sdk.openadsdk;

/** What the host lets the SDK do; a controller that overrides nothing keeps the defaults. */
public abstract class TTCustomController {
}
