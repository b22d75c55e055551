package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_item_language_common.xml (generated form: the root and the views the code uses). */
public final class CommonLanguageItemBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView check;
    @NonNull
    public final LinearLayout box;
    @NonNull
    public final TextView name;

    public CommonLanguageItemBinding(@NonNull FrameLayout root, @NonNull ImageView check, @NonNull LinearLayout box, @NonNull TextView name) {
        this.root = root;
        this.check = check;
        this.box = box;
        this.name = name;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
