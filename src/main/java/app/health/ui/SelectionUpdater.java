/*
 * Receives a chosen period and date, stores both in their state holders and then sets showSheet to
 * false.
 */
package app.health.ui;

import app.activity.Period;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionUpdater implements jg.o_2 {
    public final s0.s1_2 $selection;
    public final s0.s1_2 $selectedDate;
    public final s0.s1_2 $showSheet;

    public SelectionUpdater(s0.s1_2 selection, s0.s1_2 selectedDate, s0.s1_2 showSheet) {
        this.$selection = selection;
        this.$selectedDate = selectedDate;
        this.$showSheet = showSheet;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Period period = (Period) obj;
        Calendar c = (Calendar) obj2;
        Intrinsics.checkNotNullParameter(period, "p");
        // Intrinsics.checkNotNullParameter throws on a null period or calendar, so neither state
        // holder is changed in that case.
        Intrinsics.checkNotNullParameter(c, "c");
        this.$selection.setValue(period);
        this.$selectedDate.setValue(c);
        this.$showSheet.setValue(Boolean.FALSE);
        return vf.s_2.a;
    }
}
