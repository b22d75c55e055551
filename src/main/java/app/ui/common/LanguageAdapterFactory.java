/*
 * Builds a LanguageAdapter whose selection listener is a LanguageSelectHandler bound to the given
 * LanguageActivity; every invoke creates a new adapter and handler.
 */
package app.ui.common;

import com.oblanex.ai.profile.ui.language.LanguageActivity;

import kotlin.jvm.functions.Function0;

public final class LanguageAdapterFactory implements Function0 {
    public final LanguageActivity activity;

    public LanguageAdapterFactory(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        LanguageActivity this_ = this.activity;
        return new LanguageAdapter(new LanguageSelectHandler(this_));
    }
}
