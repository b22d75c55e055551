/*
 * Each call of j forwards to CycleDetailScreenKt.CalendarPicker with the stored model, date and
 * both callbacks, using the composer passed in.
 */
package app.health.ui;

import app.cycle.CycleSummaryData;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class CalendarDialogContent implements jg.o_2 {
    public final CycleSummaryData model;
    public final Calendar date;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public CalendarDialogContent(CycleSummaryData model, Calendar date, Function1 onSelect,
                                 Function1 onDismiss, int i) {
        this.model = model;
        this.date = date;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming flags are only cast to Integer. CalendarPicker always receives
        // c0.k_2.c(385), whatever the caller passes.
        int iC = c0.k_2.c(385);
        CycleDetailScreenKt.CalendarPicker(model, date, onSelect, onDismiss, (s0.m_2) obj, iC);
        return vf.s_2.a;
    }
}
