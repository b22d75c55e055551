/*
 * Forwards each value change of the attached NumberPicker to the shared DaysInMonthSync runner, in
 * the same way as DayChangeListener. The old and new values are dropped.
 */
package app.listeners;

import android.widget.NumberPicker;

public final class MonthChangeListener implements NumberPicker.OnValueChangeListener {
    public final DaysInMonthSync runner;

    public MonthChangeListener(DaysInMonthSync runner) {
        this.runner = runner;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        this.runner.invoke();
    }
}
