/*
 * Each field is an int switch. AdManager's config callback opens tablePlaque, screen and
 * rewardedVideo only when they equal exactly 1.
 */
package app.ads.core.data.bean;

/**
 * The ad server's init config: which ad kinds are open (1) and the logging switches.
 */
public class ConfigResponse {
    public int banner;
    public int informationFlow;
    public int insideLog;
    public int isUploadEvent;
    public int log;
    public int rewardedVideo;
    public int screen;
    public int tablePlaque;
}
