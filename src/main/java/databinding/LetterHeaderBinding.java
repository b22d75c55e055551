package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/** View binding for res/layout/profile_item_language_letter_header.xml (generated form: the root and the views the code uses). */
public final class LetterHeaderBinding {
    @NonNull
    public final TextView root;
    @NonNull
    public final TextView letter;

    public LetterHeaderBinding(@NonNull TextView root, @NonNull TextView letter) {
        this.root = root;
        this.letter = letter;
    }

    @NonNull
    public TextView getRoot() {
        return root;
    }
}
