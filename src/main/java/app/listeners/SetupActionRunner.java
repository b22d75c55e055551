/*
 * Three actions chosen by kind. Kind 0 caps a date picker's day range to the length of the chosen
 * month, kind 1 runs a wrapped Function0, and any other kind finishes a MemoRecordingActivity.
 */
package app.listeners;

import android.app.Activity;

import databinding.DatePickerBinding;

import com.oblanex.ai.memo.ui.record.MemoRecordingActivity;

import java.util.Calendar;

public final class SetupActionRunner implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object target;

    public SetupActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DatePickerBinding datePicker = (DatePickerBinding) target;
                // Limit the day picker to the number of days in the chosen month.
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence the minus one. Day 1 is used so that
                // setting the date cannot roll over into the next month. For example, month 2
                // gives a maximum of 29 in a leap year and 28 otherwise.
                calendar.set(datePicker.yearPicker.getValue(), datePicker.monthPicker.getValue() - 1, 1);
                // 5 is Calendar.DAY_OF_MONTH. Only the maximum changes, and NumberPicker lowers a
                // current value that lies above the new maximum.
                datePicker.dayPicker.setMaxValue(calendar.getActualMaximum(5));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                Activity memoRecordingActivity = (MemoRecordingActivity) target;
                memoRecordingActivity.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
