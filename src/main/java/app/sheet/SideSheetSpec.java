/*
 * Swipe range is the behavior's m minus l_3 minus n, floored at 0: for m 300, l_3 40 and n 20 it
 * is 240, and any l_3 plus n above m gives 0.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSpec extends SheetSpecBase {
    public final SideSheetBehavior<? extends View> sideSheetBehavior;

    public SideSheetSpec(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheetBehavior = sideSheetBehavior;
    }

    @Override // app.sheet.SheetSpecBase
    public final int getSwipeRange() {
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sideSheetBehavior;
        return Math.max(0, sideSheetBehavior.m - sideSheetBehavior.l_3 - sideSheetBehavior.n);
    }
}
