/*
 * Applies the current selection from the shared IntRef. It stores the zero-based index plus one on
 * the activity through setHealth and shows labels[index] in mxValHealth. It throws
 * UninitializedPropertyAccessException if the activity's binding is unset.
 */
package app.listeners;

import android.widget.TextView;

import databinding.ProfileSetupBinding;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;

public final class OptionLabelUpdater implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ProfileSetupActivity activity;
    public final String[] labels;
    public final kotlin.jvm.internal.Ref.IntRef selection;

    public OptionLabelUpdater(ProfileSetupActivity activity, kotlin.jvm.internal.Ref.IntRef selection, String[] labels) {
        this.activity = activity;
        this.selection = selection;
        this.labels = labels;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.jvm.internal.Ref.IntRef selection = this.selection;
        // Stored value is one-based.
        Integer num = Integer.valueOf(selection.element + 1);
        ProfileSetupActivity profileSetupActivity = this.activity;
        profileSetupActivity.setHealth(num);
        ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
        if (profileSetupBinding != null) {
            TextView healthValue = profileSetupBinding.mxValHealth;
            // An index outside labels throws ArrayIndexOutOfBoundsException, but only after
            // setHealth has already stored the value.
            healthValue.setText(this.labels[selection.element]);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
