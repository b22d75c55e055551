/*
 * Click listener that runs the given action and then dismisses the bottom sheet.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;

public final class SheetConfirmListener implements View.OnClickListener {
    public final Function0 action;
    public final BottomSheetDialog sheet;

    public SheetConfirmListener(Function0 action, BottomSheetDialog sheet) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // The action runs before dismiss(), so if it throws, the sheet stays open.
        this.action.invoke();
        this.sheet.dismiss();
    }
}
