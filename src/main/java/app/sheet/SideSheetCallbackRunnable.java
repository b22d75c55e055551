/*
 * Runnable that first clears the callback's b flag. It then calls the callback's a with its stored
 * a while the behavior's drag helper i reports f() as true. Otherwise, when the behavior's h
 * equals 2, it passes that value to the behavior's s.
 */
package app.sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallbackRunnable implements Runnable {
    public final SideSheetBehavior.c_2 callback;

    public SideSheetCallbackRunnable(SideSheetBehavior.c_2 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SideSheetBehavior.c_2 tracker = this.callback;
        tracker.b = false;
        SideSheetBehavior sideSheetBehavior = tracker.this$0;
        v4.c_2 dragHelper = sideSheetBehavior.i;
        // Keep settling while the drag helper is still moving the sheet.
        if (dragHelper != null && dragHelper.f()) {
            tracker.a(tracker.a);
        } else if (sideSheetBehavior.h == 2) {
            sideSheetBehavior.s(tracker.a);
        }
    }
}
