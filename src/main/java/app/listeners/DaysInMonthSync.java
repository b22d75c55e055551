package app.listeners;

import databinding.DatePickerBinding;

import java.util.Calendar;

/**
 * The profile-setup kind (0) of the R8-merged SetupActionRunner, on its own so that the birthday picker does not
 * need the memo recording screen the other kinds close: limits the day picker to the days of the chosen month.
 */
public final class DaysInMonthSync implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DatePickerBinding datePicker;

    public DaysInMonthSync(DatePickerBinding datePicker) {
        this.datePicker = datePicker;
    }

    @Override
    public final kotlin.Unit invoke() {
        DatePickerBinding datePicker = this.datePicker;
        // Limit the day picker to the number of days in the chosen month.
        Calendar calendar = Calendar.getInstance();
        // The month picker is one-based while Calendar months are zero-based. Fixing the
        // day at 1 keeps the set from rolling over into the next month.
        calendar.set(datePicker.yearPicker.getValue(), datePicker.monthPicker.getValue() - 1, 1);
        // Field 5 is Calendar.DAY_OF_MONTH, so picker month 2 caps the days at 28 or 29.
        datePicker.dayPicker.setMaxValue(calendar.getActualMaximum(5));
        return kotlin.Unit.INSTANCE;
    }
}
