package databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_activity_delete_confirm.xml (the activity finds the views itself). */
public final class DeleteAccountConfirmBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView rule;
    @NonNull
    public final TextView reveal;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView user;

    public DeleteAccountConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back, @NonNull EditText input,
            @NonNull TextView rule, @NonNull TextView reveal, @NonNull TextView submit, @NonNull TextView user) {
        this.rootView = rootView;
        this.back = back;
        this.input = input;
        this.rule = rule;
        this.reveal = reveal;
        this.submit = submit;
        this.user = user;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
