/*
 * Dismisses the update dialog when its later button is tapped, exactly as the close button does.
 */
package app.update.ui;

import android.view.View;

public final class LaterButtonListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public LaterButtonListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
