/*
 * Handles a language tap on the picker: it records the tapped code as the activity's current
 * choice, rebuilds the list so the highlight moves, and scrolls back to the top. The choice is
 * only held in memory here; ToggleClickListener saves it to preferences.
 */
package app.ui.common;

import com.oblanex.ai.profile.ui.language.LanguageActivity;

import databinding.ProfileLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.profile.LanguageModel;

import kotlin.Unit;

public final class LanguageSelectHandler implements Function1 {
    public final LanguageActivity activity;

    public LanguageSelectHandler(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        LanguageModel item = (LanguageModel) obj;
        Intrinsics.checkNotNullParameter(item, "language");
        LanguageActivity languageActivity = this.activity;
        // Tapping the language that is already chosen returns early, so the list is not rebuilt.
        if (Intrinsics.areEqual(item.getCode(), languageActivity.currentMxLanguage)) {
            return Unit.INSTANCE;
        }
        languageActivity.currentMxLanguage = item.getCode();
        languageActivity.populateList();
        ProfileLanguageBinding profileLanguageBinding = languageActivity.binding;
        if (profileLanguageBinding != null) {
            profileLanguageBinding.languageList.scrollToPosition(0);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
