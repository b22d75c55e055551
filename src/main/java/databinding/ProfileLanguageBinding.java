package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblanex.ai.profile.ui.language.LetterIndexView;

/** View binding for res/layout/profile_activity_language.xml (LanguageActivity finds the views itself). */
public final class ProfileLanguageBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final TextView done;
    @NonNull
    public final RecyclerView languageList;
    @NonNull
    public final LetterIndexView letterIndex;

    public ProfileLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back, @NonNull TextView done,
            @NonNull RecyclerView languageList, @NonNull LetterIndexView letterIndex) {
        this.rootView = rootView;
        this.back = back;
        this.done = done;
        this.languageList = languageList;
        this.letterIndex = letterIndex;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
