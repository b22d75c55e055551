/*
 * Runnable holding a SideSheetBehavior and a target state. When run, it calls the behavior's u
 * with the sheet view from its o reference, the state and false, and does nothing if that view has
 * been cleared.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetSettleRunnable(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        View view = (View) sideSheetBehavior.o.get();
        if (view != null) {
            sideSheetBehavior.u(view, this.state, false);
        }
    }
}
