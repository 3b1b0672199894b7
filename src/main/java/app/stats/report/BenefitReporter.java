/*
 * Turns each report into a flat map from key to value and posts it with a null callback. Key lists
 * are space-separated strings, some built from shared fragments, and post pairs them with the
 * arguments by position. So each method's key order must follow its argument order exactly.
 * Nothing is kept between calls.
 */
package app.stats.report;

import app.net.HttpManager;

import java.util.HashMap;

/**
 * Reports what became of a shown ad (show, touch, click, download, install, link page) to the ad
 * server. Each report posts its values to the endpoint named after its method.
 */
public class BenefitReporter {

    /**
     * Created eagerly; the reporter has no fields beyond these constants.
     */
    private static final BenefitReporter instance = new BenefitReporter();

    /**
     * AD and SCENE are whole key lists. TOUCH and CLICK start with a space so they can follow
     * another key directly, as in "isDownload" + TOUCH.
     */
    private static final String AD = "mediaId positionId planId unitId adId";
    private static final String SCENE = "viewWidth viewHeight trackingId trackingTag countdown";
    /**
     * Twelve keys: x, then y, for the down point and the up point, each in plain, raw and screen
     * form.
     */
    private static final String TOUCH = " downX downRawX downScreenX downY downRawY downScreenY"
            + " upX upRawX upScreenX upY upRawY upScreenY";
    private static final String CLICK = " clickX clickRawX clickY clickRawY";

    public static BenefitReporter getInstance() {
        return instance;
    }

    /** Posts values[i] under the i-th of the space-separated keys. */
    static void post(String name, String keys, Object... values) {
        // Trimming removes a leading space, but keys must be separated by single spaces, since two
        // in a row would make an empty key.
        String[] names = keys.trim().split(" ");
        HashMap<String, Object> map = new HashMap<>();
        // Example: post("x", "a b", 1, 2L) sends {a=1, b=2}. Each key needs a value; extra values
        // are ignored, and a repeated key keeps the later value.
        for (int i = 0; i < names.length; i++) {
            // Primitive arguments arrive boxed, so the map holds Integer, Long and Float as
            // passed.
            map.put(names[i], values[i]);
        }
        HttpManager.getClient().postMap(name, map, null);
    }

    public void reportShow(int mediaId, int positionId, int isDownload, long planId, long unitId, long adId) {
        // The one report that spells out its keys; it puts isDownload between positionId and
        // planId.
        post("reportShow", "mediaId positionId isDownload planId unitId adId", mediaId, positionId, isDownload, planId, unitId, adId);
    }

    public void reportTouch(int event, int mediaId, int positionId, int isDownload,
                            float downX, float downRawX, float downScreenX, float downY, float downRawY, float downScreenY,
                            float upX, float upRawX, float upScreenX, float upY, float upRawY, float upScreenY,
                            float clickX, float clickRawX, float clickY, float clickRawY,
                            long planId, long unitId, long adId) {
        // 23 keys for 23 values: four leading ones, twelve touch values, four click values and the
        // three ad ids.
        post("reportTouch", "event mediaId positionId isDownload" + TOUCH + CLICK + " planId unitId adId",
                event, mediaId, positionId, isDownload, downX, downRawX, downScreenX, downY, downRawY, downScreenY,
                upX, upRawX, upScreenX, upY, upRawY, upScreenY, clickX, clickRawX, clickY, clickRawY, planId, unitId, adId);
    }

    public void reportRecord(int event, int screenWidth, int screenHeight, int isDownload,
                             float downX, float downRawX, float downScreenX, float downY, float downRawY, float downScreenY,
                             float upX, float upRawX, float upScreenX, float upY, float upRawY, float upScreenY,
                             float clickX, float clickRawX, float clickY, float clickRawY,
                             String trackingId, int trackingTag, float countdown) {
        // Same touch layout as reportTouch, but the screen size replaces mediaId and positionId,
        // and the tracking values replace the ad ids.
        post("reportRecord", "event screenWidth screenHeight isDownload" + TOUCH + CLICK + " trackingId trackingTag countdown",
                event, screenWidth, screenHeight, isDownload, downX, downRawX, downScreenX, downY, downRawY, downScreenY,
                upX, upRawX, upScreenX, upY, upRawY, upScreenY, clickX, clickRawX, clickY, clickRawY, trackingId, trackingTag, countdown);
    }

    /** The install report: event 6 with the package's ad values. */
    public void uploadRecord(long planId, long unitId, int adId, String appId, int placeId, int isDownload,
                             float downX, float downRawX, float downScreenX, float downY, float downRawY, float downScreenY,
                             float upX, float upRawX, float upScreenX, float upY, float upRawY, float upScreenY, int event,
                             float clickX, float clickRawX, float clickY, float clickRawY,
                             long startTime, long endTime, String adType, int adSource, float adPrice) {
        // 28 keys: six ad and placement values, twelve touch values, event, four click values,
        // then timing and the ad's type, source and price. event sits between up and click here,
        // matching the argument order. Moving it in only one of the two lists would shift every
        // later value onto the wrong key.
        post("uploadRecord", "planId unitId adId appId placeId isDownload" + TOUCH + " event" + CLICK
                        + " startTime endTime adType adSource adPrice",
                planId, unitId, adId, appId, placeId, isDownload, downX, downRawX, downScreenX, downY, downRawY, downScreenY,
                upX, upRawX, upScreenX, upY, upRawY, upScreenY, event, clickX, clickRawX, clickY, clickRawY,
                startTime, endTime, adType, adSource, adPrice);
    }

    public void reportClickEvent(int viewWidth, int viewHeight, int isDownload, String trackingId, int trackingTag, float countdown) {
        // Carries no touch coordinates; isDownload sits between the view size and the tracking
        // values.
        post("reportClickEvent", "viewWidth viewHeight isDownload trackingId trackingTag countdown",
                viewWidth, viewHeight, isDownload, trackingId, trackingTag, countdown);
    }

    /**
     * Shared by the scene and play reports, which differ only in endpoint name. The SCENE keys
     * match the five parameters in order.
     */
    private void scene(String name, int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        post(name, SCENE, viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportSceneEvent(int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        scene("reportSceneEvent", viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportPlayStart(int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        scene("reportPlayStart", viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportPlayPause(int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        scene("reportPlayPause", viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportPlayResume(int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        scene("reportPlayResume", viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportPlayStop(int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        scene("reportPlayStop", viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportPlayReplay(int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        scene("reportPlayReplay", viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportPlayEnd(int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        scene("reportPlayEnd", viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportPlaySkip(int viewWidth, int viewHeight, String trackingId, int trackingTag, float countdown) {
        scene("reportPlaySkip", viewWidth, viewHeight, trackingId, trackingTag, countdown);
    }

    public void reportAppOpened(int mediaId, int positionId, long planId, long unitId, long adId) {
        // The app, download, install, deep-link and close reports all post the five AD values;
        // only the endpoint name tells them apart.
        post("reportAppOpened", AD, mediaId, positionId, planId, unitId, adId);
    }

    public void reportDownloadStarted(int mediaId, int positionId, long planId, long unitId, long adId) {
        post("reportDownloadStarted", AD, mediaId, positionId, planId, unitId, adId);
    }

    public void reportDownloadFinished(int mediaId, int positionId, long planId, long unitId, long adId) {
        post("reportDownloadFinished", AD, mediaId, positionId, planId, unitId, adId);
    }

    public void reportDownloadFailed(int mediaId, int positionId, long planId, long unitId, long adId) {
        post("reportDownloadFailed", AD, mediaId, positionId, planId, unitId, adId);
    }

    public void reportInstallStarted(int mediaId, int positionId, long planId, long unitId, long adId) {
        post("reportInstallStarted", AD, mediaId, positionId, planId, unitId, adId);
    }

    public void reportDeepLinkOpened(int mediaId, int positionId, long planId, long unitId, long adId) {
        post("reportDeepLinkOpened", AD, mediaId, positionId, planId, unitId, adId);
    }

    public void reportDeepLinkFailed(int mediaId, int positionId, long planId, long unitId, long adId) {
        post("reportDeepLinkFailed", AD, mediaId, positionId, planId, unitId, adId);
    }

    public void reportClose(int mediaId, int positionId, long planId, long unitId, long adId) {
        post("reportClose", AD, mediaId, positionId, planId, unitId, adId);
    }
}
