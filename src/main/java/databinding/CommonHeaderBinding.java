package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_item_language_common_header.xml (generated form: the root and the views the code uses). */
public final class CommonHeaderBinding {
    @NonNull
    public final TextView root;
    @NonNull
    public final TextView title;

    public CommonHeaderBinding(@NonNull TextView root, @NonNull TextView title) {
        this.root = root;
        this.title = title;
    }

    @NonNull
    public TextView getRoot() {
        return root;
    }
}
