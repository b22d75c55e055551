/*
 * Dismisses the update dialog when its close button is tapped, which also runs any dismiss
 * listener set on it.
 */
package app.update.ui;

import android.view.View;

public final class CloseButtonListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public CloseButtonListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
