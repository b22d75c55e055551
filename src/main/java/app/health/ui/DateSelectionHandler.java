/*
 * Handles a picked period and calendar date. It writes both into their MutableStates and then sets
 * the picker-open state to false, in that order.
 */
package app.health.ui;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import app.activity.Period;
import s0.MutableState;
import vf.Unit;

public final class DateSelectionHandler implements jg.Function2 {
    public final MutableState selectedDate;
    public final MutableState selectedItem;
    public final MutableState pickerOpen;

    /**
     * The parameter order differs from the field order: the first state receives the Period, the
     * second the Calendar, and the third the open flag.
     */
    public DateSelectionHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.selectedItem = mutableState;
        this.selectedDate = mutableState2;
        this.pickerOpen = mutableState3;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        Period period = (Period) obj;
        Calendar calendar = (Calendar) obj2;
        Intrinsics.checkNotNullParameter(period, "p");
        Intrinsics.checkNotNullParameter(calendar, "c");
        this.selectedItem.setValue(period);
        this.selectedDate.setValue(calendar);
        this.pickerOpen.setValue(false);
        return Unit.a;
    }
}
