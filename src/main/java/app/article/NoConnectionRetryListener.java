package app.article;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.diet.DietListFragment;

/**
 * A no-connection dialog's button. Mode 1 is the diet list's retry: online it fetches again, else
 * the dialog shows again. Modes 0 (articles) and 4 (privacy and terms) are cancel buttons: they
 * dismiss the dialog, and 4 also closes its screen.
 */
public final class NoConnectionRetryListener implements DialogInterface.OnClickListener {
    public final Object host;
    public final Context context;
    public final int mode;

    public NoConnectionRetryListener(Object host, Context context, int mode) {
        this.host = host;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (mode == 1) {
            DietListFragment fragment = (DietListFragment) host;
            if (fragment.isNetworkAvailable(context)) {
                fragment.fetchDietList();
            } else {
                fragment.buildNoConnectionDialog(context).show();
            }
            return;
        }
        dialog.dismiss();
        if (mode == 4) {
            ((Activity) host).finish();
        }
    }
}
