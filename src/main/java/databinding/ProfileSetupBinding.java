package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_activity_profile_setup.xml (ProfileSetupActivity finds the views itself). */
public final class ProfileSetupBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ImageButton mxBack;
    @NonNull
    public final TextView mxContinue;
    @NonNull
    public final TextView mxGenderFemale;
    @NonNull
    public final TextView mxGenderMale;
    @NonNull
    public final LinearLayout mxRowBirthday;
    @NonNull
    public final LinearLayout mxRowHealth;
    @NonNull
    public final LinearLayout mxRowHeight;
    @NonNull
    public final LinearLayout mxRowWeight;
    @NonNull
    public final TextView mxSetupTitle;
    @NonNull
    public final TextView mxSkip;
    @NonNull
    public final TextView mxValBirthday;
    @NonNull
    public final TextView mxValHealth;
    @NonNull
    public final TextView mxValHeight;
    @NonNull
    public final TextView mxValWeight;

    public ProfileSetupBinding(@NonNull ScrollView rootView, @NonNull ImageButton mxBack, @NonNull TextView mxContinue,
            @NonNull TextView mxGenderFemale, @NonNull TextView mxGenderMale, @NonNull LinearLayout mxRowBirthday,
            @NonNull LinearLayout mxRowHealth, @NonNull LinearLayout mxRowHeight, @NonNull LinearLayout mxRowWeight,
            @NonNull TextView mxSetupTitle, @NonNull TextView mxSkip, @NonNull TextView mxValBirthday,
            @NonNull TextView mxValHealth, @NonNull TextView mxValHeight, @NonNull TextView mxValWeight) {
        this.rootView = rootView;
        this.mxBack = mxBack;
        this.mxContinue = mxContinue;
        this.mxGenderFemale = mxGenderFemale;
        this.mxGenderMale = mxGenderMale;
        this.mxRowBirthday = mxRowBirthday;
        this.mxRowHealth = mxRowHealth;
        this.mxRowHeight = mxRowHeight;
        this.mxRowWeight = mxRowWeight;
        this.mxSetupTitle = mxSetupTitle;
        this.mxSkip = mxSkip;
        this.mxValBirthday = mxValBirthday;
        this.mxValHealth = mxValHealth;
        this.mxValHeight = mxValHeight;
        this.mxValWeight = mxValWeight;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
