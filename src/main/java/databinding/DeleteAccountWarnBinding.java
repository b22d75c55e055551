package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_activity_delete_warn.xml (the activity finds the views itself). */
public final class DeleteAccountWarnBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final LinearLayout items;
    @NonNull
    public final TextView next;

    public DeleteAccountWarnBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back, @NonNull LinearLayout items,
            @NonNull TextView next) {
        this.rootView = rootView;
        this.back = back;
        this.items = items;
        this.next = next;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
