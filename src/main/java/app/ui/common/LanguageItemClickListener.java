/*
 * Click listener for a common language tile; it forwards the LanguageModel captured at bind time
 * to the adapter's listener, the same route full-list rows use.
 */
package app.ui.common;

import android.view.View;

import app.profile.LanguageModel;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageModel item;

    public LanguageItemClickListener(LanguageAdapter adapter, LanguageModel language) {
        this.adapter = adapter;
        this.item = language;
    }

    @Override
    public final void onClick(View view) {
        LanguageModel languageModel = this.item;
        this.adapter.listener.invoke(languageModel);
    }
}
