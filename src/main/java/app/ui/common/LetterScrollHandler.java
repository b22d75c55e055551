/*
 * Jumps the language list to a letter. It searches the adapter's items for the first
 * LetterHeaderItem whose letter matches, then scrolls the grid so that header sits at the top. A
 * letter with no header, or a list not laid out by a GridLayoutManager, leaves the list where it
 * is.
 */
package app.ui.common;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblanex.ai.profile.ui.language.LanguageActivity;

import databinding.ProfileLanguageBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.profile.ProfileListItem;

import kotlin.Unit;

public final class LetterScrollHandler implements Function1 {
    public final LanguageActivity activity;

    public LetterScrollHandler(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String letter = (String) obj;
        Intrinsics.checkNotNullParameter(letter, "letter");
        LanguageActivity languageActivity = this.activity;
        LanguageAdapter adapter = (LanguageAdapter) languageActivity.adapter.getValue();
        // Throws NullPointerException if the activity's adapter value is null.
        adapter.getClass();
        ArrayList<ProfileListItem> arrayList = adapter.items;
        // Linear search from 0: for items [common header, tile, tile, header "A", ...] and letter
        // "A", the loop stops at position 3. Running off the end sets -1.
        int position = 0;
        Iterator<ProfileListItem> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            ProfileListItem next = it.next();
            // Only header items match, so a language row whose name starts with the letter is
            // never the target.
            if ((next instanceof ProfileListItem.LetterHeaderItem) && Intrinsics.areEqual(((ProfileListItem.LetterHeaderItem) next).getLetter(), letter)) {
                break;
            }
            position++;
        }
        if (position >= 0) {
            ProfileLanguageBinding profileLanguageBinding = languageActivity.binding;
            if (profileLanguageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = profileLanguageBinding.languageList.getLayoutManager();
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            if (gridLayoutManager != null) {
                // Scroll so that the letter header lands at the top with no offset
                gridLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
