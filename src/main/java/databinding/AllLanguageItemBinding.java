package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_item_language_all.xml (generated form: the root and the views the code uses). */
public final class AllLanguageItemBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView english;
    @NonNull
    public final TextView name;

    public AllLanguageItemBinding(@NonNull LinearLayout root, @NonNull ImageView check, @NonNull TextView english, @NonNull TextView name) {
        this.root = root;
        this.check = check;
        this.english = english;
        this.name = name;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
