package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/** The app's plain dialogs (LogoutClickListener asks with ConfirmAction before signing out). */
public final class Dialogs {
    private Dialogs() {
    }

    /** A confirm/cancel question; onConfirm runs only on confirm, cancel just closes it. */
    public static final class ConfirmAction {
        private ConfirmAction() {
        }

        public static AlertDialog show(Activity activity, String title, String message, String confirm, String cancel, Function0 onConfirm) {
            return new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(confirm, (dialog, which) -> onConfirm.invoke())
                    .setNegativeButton(cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }
}
