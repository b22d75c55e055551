package databinding;

import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_picker_date.xml (the birthday picker: day, month, year wheels). */
public final class DatePickerBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final NumberPicker dayPicker;
    @NonNull
    public final NumberPicker monthPicker;
    @NonNull
    public final NumberPicker yearPicker;

    public DatePickerBinding(@NonNull FrameLayout root, @NonNull NumberPicker dayPicker, @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
        this.root = root;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
