/*
 * Orders LanguageModel entries by English name compared in lower case under Locale.ROOT, so
 * "english" and "English" compare as equal.
 */
package com.oblanex.ai.profile.ui.language;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

import app.profile.LanguageModel;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String nameA = ((LanguageModel) a).getEnglishName().toLowerCase(Locale.ROOT);
        String nameB = ((LanguageModel) b).getEnglishName().toLowerCase(Locale.ROOT);
        return ComparisonsKt.compareValues(nameA, nameB);
    }
}
