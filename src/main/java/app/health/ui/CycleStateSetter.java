/*
 * Two-argument callback that stores a period and a calendar into two shared mutable states and
 * then clears a loading state.
 */
package app.health.ui;

import java.util.Calendar;

import app.activity.Period;

public final class CycleStateSetter implements functions.Function2 {
    public final runtime.MutableState2 dateState;
    public final runtime.MutableState2 calendarState;
    public final runtime.MutableState2 loadingState;

    public CycleStateSetter(runtime.MutableState2 dateState, runtime.MutableState2 calendarState, runtime.MutableState2 loadingState) {
        this.dateState = dateState;
        this.calendarState = calendarState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Period period = (Period) o;
        Calendar calendar = (Calendar) o1;
        // Both arguments must be non-null; the checks run before any state is written, so null
        // input never leaves the states partly updated.
        intrinsics.Intrinsics.checkParameter(period, "p");
        intrinsics.Intrinsics.checkParameter(calendar, "c");
        dateState.setValue(period);
        calendarState.setValue(calendar);
        // Loading is set to false only after both values are stored.
        Boolean loading = Boolean.FALSE;
        loadingState.setValue(loading);
        return core.Unit.INSTANCE;
    }
}
