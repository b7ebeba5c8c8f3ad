package core;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.rentavik.linkedincomment.home.HomeActivity;

/**
 * Counts down on the splash screen, then opens the home screen and closes the splash. Mode 0 is
 * the normal start and mode 1 the fallback one; both end the same way.
 */
public final class DelayTimer extends CountDownTimer {
    public final Activity activity;
    public final int mode;

    public DelayTimer(Activity activity, long millis, int mode) {
        super(millis, millis);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
