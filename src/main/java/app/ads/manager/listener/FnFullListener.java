/*
 * HostActivity's Printer implements it for splash, popup and reward video alike.
 */
package app.ads.manager.listener;

/**
 * The splash (full-screen) ad's events: those of a progress listener plus the skip.
 */
public interface FnFullListener extends AdProgressListener {
    void onSkip();
}
