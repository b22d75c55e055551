/*
 * Two-argument callback that renders MemoRingOverlay.AckFailedBanner with the stored onPrimary and
 * onSecondary callbacks. It passes the first argument cast to s0.m_2 and c0.k_2.c(1), and only
 * casts the second argument to Integer.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionMergeStep implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public SelectionMergeStep(Function0 adb, Function0 usb, int i8) {
        this.onPrimary = adb;
        this.onSecondary = usb;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        MemoRingOverlay.AckFailedBanner(this.onPrimary, this.onSecondary, (s0.m_2) obj, c0.k_2.c(1));
        return Unit.INSTANCE;
    }
}
