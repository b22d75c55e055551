/*
 * Applies a requested state to a SideSheetBehavior when its a(View) is called, without using the
 * view argument. States 1 and 2 are refused with an exception. Other states go through a
 * SideSheetSettleRunnable for the held sheet view, posted or run at once, or straight to the
 * behavior's s when no sheet view is held.
 */
package app.sheet;

import app.view.walk.i0_2;
import app.view.walk.t0_2;

import android.view.View;
import android.view.ViewParent;

import b.o_2;

import b4.t_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SideSheetStateSetter implements t_2 {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override // b4.t_2
    public final boolean a(View view) {
        int targetState = this.state;
        // 1 and 2 are the DRAGGING and SETTLING states named in the message, which reads, for
        // example, STATE_DRAGGING should not be set externally.
        if (targetState == 1 || targetState == 2) {
            throw new IllegalArgumentException(o_2.b(new StringBuilder("STATE_"), targetState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference reference = sideSheetBehavior.o;
        if (reference != null && reference.get() != null) {
            View sheetView = (View) sideSheetBehavior.o.get();
            SideSheetSettleRunnable sideSheetSettleRunnable = new SideSheetSettleRunnable(sideSheetBehavior, targetState);
            ViewParent parent = sheetView.getParent();
            // Defer settling until after the pending layout pass when possible.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap<View, t0_2> weakHashMap = i0_2.a;
                if (sheetView.isAttachedToWindow()) {
                    sheetView.post(sideSheetSettleRunnable);
                    return true;
                }
            }
            // Runs at once when the parent has no layout pending or the view is not attached to a
            // window; each path that does not throw returns true.
            sideSheetSettleRunnable.run();
            return true;
        }
        sideSheetBehavior.s(targetState);
        return true;
    }
}
