package ir.evrotro.akhtarbargh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The one modal progress dialog that shows while a request is on its way.
 */
public class DialogHandeler {
    private static Dialog dialog;

    public static void ShowDialogProgressBar(Context context) {
        CanselDialogProgressBar();
        // a finishing screen can no longer hold a window
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void CanselDialogProgressBar() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
