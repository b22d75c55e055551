package app.ui.common;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Assumes a 2-column grid. Spans follow LanguageAdapter.getItemViewType, which throws for unknown
 * items.
 */
public final class LanguageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LanguageAdapter adapter;

    public LanguageSpanSizeLookup(LanguageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int i) {
        // Common language tiles share a row; every other item spans both columns
        if (this.adapter.getItemViewType(i) != 1) {
            return 2;
        }
        return 1;
    }
}
