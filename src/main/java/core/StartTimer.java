/*
 * Wraps a DelayTimer created elsewhere and starts it when start() is called.
 */
package core;

import android.app.Activity;

/**
 * Starts the splash screen's delay timer.
 */
public final class StartTimer {
    public final Activity activity;
    public final DelayTimer delayTimer;

    public StartTimer(Activity activity, DelayTimer delayTimer) {
        this.activity = activity;
        this.delayTimer = delayTimer;
    }

    public final void start() {
        delayTimer.start();
    }
}
