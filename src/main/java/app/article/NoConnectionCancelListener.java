package app.article;

import android.content.DialogInterface;

/**
 * A no-connection dialog's cancel button: it dismisses the dialog.
 */
public final class NoConnectionCancelListener implements DialogInterface.OnClickListener {

    public NoConnectionCancelListener(int mode, Object host) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
