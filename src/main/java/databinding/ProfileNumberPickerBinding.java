package databinding;

import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_picker_number.xml. */
public final class ProfileNumberPickerBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final NumberPicker mxPickerWheel;

    public ProfileNumberPickerBinding(@NonNull FrameLayout rootView, @NonNull NumberPicker mxPickerWheel) {
        this.rootView = rootView;
        this.mxPickerWheel = mxPickerWheel;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
