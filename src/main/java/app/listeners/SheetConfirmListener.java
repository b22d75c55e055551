package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.b_2;

public final class SheetConfirmListener implements View.OnClickListener {
    public final jg.a_2 action;
    public final b_2 sheet;

    public SheetConfirmListener(jg.a_2 action, b_2 sheet) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // The action runs first, so if it throws the sheet is not dismissed.
        this.action.b();
        this.sheet.dismiss();
    }
}
