package app.listeners;

import android.widget.TextView;

import app.profile.databinding.ProfileSetupBinding;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;

public final class OptionLabelUpdater implements jg.a_2 {
    public final ProfileSetupActivity activity;
    public final String[] labels;
    public final kg.y_2 selection;

    public OptionLabelUpdater(ProfileSetupActivity activity, kg.y_2 selection, String[] labels) {
        this.activity = activity;
        this.selection = selection;
        this.labels = labels;
    }

    @Override
    public final Object b() {
        kg.y_2 selection = this.selection;
        // Stored value is one-based.
        Integer num = Integer.valueOf(selection.f + 1);
        ProfileSetupActivity profileSetupActivity = this.activity;
        // selection.f is a zero-based index into labels, so index 0 stores health 1 and shows
        // labels[0].
        profileSetupActivity.health = num;
        ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
        if (profileSetupBinding != null) {
            TextView healthValue = profileSetupBinding.healthValue;
            // An index outside labels throws here, after health has already been set.
            healthValue.setText(this.labels[selection.f]);
            return vf.s_2.a;
        }
        kg.n_2.i("binding");
        throw null;
    }
}
