/*
 * Runs a once-a-second countdown by posting its own tick to a main-looper Handler again and again,
 * until the count reaches zero.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts whole seconds down on the main thread. Each second passed reaches onTick with the seconds
 * left, the last one reaches onFinish instead. While paused the count holds.
 */
public class CountdownTimer {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public TickListener listener;
    public volatile boolean paused;
    private int remaining;

    public CountdownTimer(int seconds) {
        this.remaining = seconds;
    }

    public void start() {
        handler.postDelayed(this::tick, 1000L);
    }

    /**
     * Example with new CountdownTimer(3) and no pause: onTick(2) after 1 s, onTick(1) after 2 s,
     * then onFinish after 3 s with nothing posted after it. A start value of 0 or less finishes on
     * the first tick.
     */
    private void tick() {
        if (!paused) {
            remaining--;
            if (remaining <= 0) {
                if (listener != null) listener.onFinish();
                return;
            }
            if (listener != null) listener.onTick(remaining);
        }
        // A paused tick still posts the next one, so counting resumes within a second of paused
        // turning false. The chain ends only at zero or when the handler's callbacks are removed.
        handler.postDelayed(this::tick, 1000L);
    }

    public interface TickListener {
        void onTick(long secondsLeft);

        void onFinish();
    }
}
