/*
 * A dialog with no title that shows a message and an OK button to close it. Its width is set to
 * nine tenths of the width passed in.
 */
package dialogs;

import ai.email.assistant.generator.writer.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A message with an OK button that closes it, 90% of the given width wide.
 */
public final class MessageDialog extends Dialog {
    public MessageDialog(Context context, Activity activity, int width, String message) {
        super(context);
        setOwnerActivity(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.messageText)).setText(message);
        findViewById(R.id.okButton).setOnClickListener(view -> dismiss());
        // The multiplication comes before the integer division, so a width of 1080 gives 972 and
        // no precision is lost first.
        getWindow().setLayout(width * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
