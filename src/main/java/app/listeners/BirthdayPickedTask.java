package app.listeners;

import databinding.DatePickerBinding;
import databinding.ProfileSetupBinding;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;

import java.util.Locale;

/**
 * The profile-setup kind (0) of the R8-merged ProfileTask, on its own so that the birthday picker does not need the
 * shop and font kinds: formats the picked birthday into the activity's birthday field and its row.
 */
public final class BirthdayPickedTask implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ProfileSetupActivity activity;
    public final DatePickerBinding datePicker;

    public BirthdayPickedTask(ProfileSetupActivity activity, DatePickerBinding datePicker) {
        this.activity = activity;
        this.datePicker = datePicker;
    }

    @Override
    public final kotlin.Unit invoke() {
        ProfileSetupActivity profileSetupActivity = this.activity;
        DatePickerBinding datePicker = this.datePicker;
        // Locale.US keeps the digits ASCII, and each field is zero-padded, so month 3 and
        // day 7 become "03" and "07".
        profileSetupActivity.setBirthday(String.format(Locale.US, "%04d-%02d-%02d", datePicker.yearPicker.getValue(), Integer.valueOf(datePicker.monthPicker.getValue()), datePicker.dayPicker.getValue()));
        // birthday is set before the binding check, so it is kept even when the throw below
        // happens.
        ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
        if (profileSetupBinding != null) {
            profileSetupBinding.mxValBirthday.setText(profileSetupActivity.getBirthday());
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
