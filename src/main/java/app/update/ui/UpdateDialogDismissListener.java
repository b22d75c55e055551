/*
 * Clears the shared showing flag on every dismissal, so the launcher can open a prompt again.
 */
package app.update.ui;

import android.content.DialogInterface;

public final class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        UpdateDialog.showing = false;
    }
}
