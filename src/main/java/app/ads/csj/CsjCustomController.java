package app.ads.csj;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The controller handed to the CSJ config. It overrides nothing, so the SDK keeps its defaults.
 */
class CsjCustomController extends TTCustomController {
}
