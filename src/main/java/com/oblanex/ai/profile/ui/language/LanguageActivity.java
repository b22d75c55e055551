/*
 * Shows a screen where the user picks the app language from a two-column RecyclerView grid, with
 * an A–Z letter index beside it. onCreate inflates and checks the layout, styles the done button
 * from the stored theme, and reads the saved language code from the "mx_prefs" preferences into
 * currentMxLanguage. It then calls populateList, which reads that field to build the adapter's
 * item list. The letter index gets all 26 letters plus the set of initials that catalog languages
 * actually use, and its selection listener is a LetterScrollHandler bound to this activity.
 */
package com.oblanex.ai.profile.ui.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.theme.ThemedActivity;

import app.profile2.LanguageCatalog;

import com.oblanex.app.R;

import app.ui.common.ActionClickListener;
import app.ui.common.LanguageAdapter;
import app.ui.common.LanguageAdapterFactory;
import app.ui.common.LanguageSpanSizeLookup;
import app.ui.common.LetterScrollHandler;
import app.ui.common.ToggleClickListener;

import databinding.ProfileLanguageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharRange;

import app.profile.LanguageModel;
import app.profile.ProfileListItem;

import theme.ThemePalettes;

public final class LanguageActivity extends ThemedActivity {

    /**
     * Language code whose entries are marked selected when populateList rebuilds the list; "auto"
     * maps to a locally built entry rather than a catalog lookup.
     */
    public String currentMxLanguage = "auto";
    /**
     * Created on the first getValue() by LanguageAdapterFactory given this activity; the span
     * lookup, the RecyclerView and populateList all share that one instance.
     */
    public final Lazy adapter = LazyKt.lazy(new LanguageAdapterFactory(this));
    public ProfileLanguageBinding binding;
    public String savedMxLanguage = "auto";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.profile_activity_language, null, false);
        // Tracks which required view is being looked up, for the error message
        int missingId = R.id.mx_back;
        ImageButton back = ViewBindings.findChildViewById(rootView, R.id.mx_back);
        // Each lookup first records its ID in missingId, so if a view is null the nested checks
        // fall through to the throw at the end naming exactly that view; the nav title is only
        // checked for presence and is not kept in the binding.
        if (back != null) {
            missingId = R.id.mx_done;
            TextView done = ViewBindings.findChildViewById(rootView, R.id.mx_done);
            if (done != null) {
                missingId = R.id.mx_language_list;
                RecyclerView languageList = ViewBindings.findChildViewById(rootView, R.id.mx_language_list);
                if (languageList != null) {
                    missingId = R.id.mx_letter_index;
                    LetterIndexView letterIndex = ViewBindings.findChildViewById(rootView, R.id.mx_letter_index);
                    if (letterIndex != null) {
                        missingId = R.id.mx_nav_title;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.mx_nav_title) != null) {
                            LinearLayout layout = (LinearLayout) rootView;
                            binding = new ProfileLanguageBinding(layout, back, done, languageList, letterIndex);
                            setContentView(layout);

                            TextView doneBtn = binding.done;
                            // Text color is the accent-dark palette entry for the stored
                            // "theme_index", falling back to index 2 when none is saved.
                            doneBtn.setTextColor(ThemePalettes.getAccentDarkArgb(getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2)));
                            GradientDrawable accentSoft = new GradientDrawable();
                            // A radius far larger than any button's half-height makes both ends
                            // fully round, giving a pill shape whatever the button's size.
                            accentSoft.setCornerRadius(999.0F);
                            Context ctx = doneBtn.getContext();
                            TypedValue value = new TypedValue();
                            // The fill color is resolved from the mxAccentSoft attribute of the
                            // activity's current theme, so it follows that theme.
                            ctx.getTheme().resolveAttribute(R.attr.mxAccentSoft, value, true);
                            accentSoft.setColor(value.data);
                            doneBtn.setBackground(accentSoft);

                            binding.back.setOnClickListener(new ActionClickListener(this, 0));
                            binding.done.setOnClickListener(new ToggleClickListener(this, 0));

                            // Two columns; LanguageSpanSizeLookup, reading the same adapter
                            // instance, decides per position how many columns an item spans.
                            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                            layoutManager.setSpanSizeLookup(new LanguageSpanSizeLookup((LanguageAdapter) adapter.getValue()));

                            binding.languageList.setLayoutManager(layoutManager);
                            binding.languageList.setAdapter((LanguageAdapter) adapter.getValue());

                            SharedPreferences prefs = getSharedPreferences("mx_prefs", 0);
                            String savedMxLanguage = "auto";
                            // Defaults to "auto" when no language has been saved; the null check
                            // keeps the field non-null.
                            String storedLanguage = prefs.getString("app_language", "auto");
                            if (storedLanguage != null) savedMxLanguage = storedLanguage;
                            this.savedMxLanguage = savedMxLanguage;
                            // currentMxLanguage must be set before populateList, which reads it to
                            // choose which entries are marked selected.
                            this.currentMxLanguage = savedMxLanguage;

                            populateList();

                            // The index always shows all 26 letters A to Z, whether or not any
                            // language starts with them.
                            CharRange ctzRange = new CharRange('A', 'Z');
                            List<String> letters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ctzRange, 10));
                            for (char c : ctzRange) {
                                letters.add(String.valueOf(c));
                            }

                            // Initial letters of all known languages; only these are selectable in the index
                            Iterable<LanguageModel> languages = LanguageCatalog.languages;
                            List<String> letters2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(LanguageCatalog.languages, 10));
                            for (LanguageModel language : languages) {
                                String name = language.getEnglishName();
                                // A language with an empty English name makes the screen fail here
                                // with NoSuchElementException rather than being skipped.
                                if (name.length() == 0) {
                                    throw new NoSuchElementException("Char sequence is empty.");
                                }
                                // Example: "english" and "English" both give "E"; toSet then drops
                                // duplicates, so each initial appears once. An initial outside A–Z
                                // would be in the set but never appears in the index.
                                String letter = String.valueOf(Character.toUpperCase(name.charAt(0)));
                                letters2.add(letter);
                            }
                            Set<String> with = CollectionsKt.toSet(letters2);

                            LetterIndexView indexView = binding.letterIndex;
                            indexView.letters = letters;
                            indexView.highlighted = with;
                            indexView.requestLayout();
                            indexView.invalidate();
                            // LetterIndexView only invokes this listener for letters in the
                            // highlighted set.
                            binding.letterIndex.setOnLetterSelectedListener(new LetterScrollHandler(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId then holds that
        // view's ID, and its resource name goes into the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the adapter's whole item list from currentMxLanguage and LanguageCatalog: a common
     * section first, then every catalog language alphabetically under letter headers. Existing
     * items are cleared and replaced, and notifyDataSetChanged redraws all rows.
     */
    public final void populateList() {
        List<Object> list = new ArrayList<>();
        // The auto entry is built here because "auto" is resolved locally instead of being looked
        // up in languagesByCode.
        LanguageModel autoLang = new LanguageModel(getString(R.string.profile_language_auto), "Auto", "auto", false);

        list.add(new ProfileListItem.CommonHeaderItem(getString(R.string.profile_language_common)));
        // The current language goes first in the common section, marked selected; if its code is
        // neither "auto" nor in languagesByCode, no selected entry appears there.
        LanguageModel selectedCommon = Intrinsics.areEqual(currentMxLanguage, "auto")
            ? autoLang : (LanguageModel) LanguageCatalog.languagesByCode.get(currentMxLanguage);
        if (selectedCommon != null) {
            list.add(new ProfileListItem.CommonLanguageItem(LanguageModel.withSelected(selectedCommon, true)));
        }
        // The remaining localeCodes follow in their given order, unselected. The current code is
        // skipped so it is not listed twice, and codes missing from languagesByCode are dropped.
        for (String s : LanguageCatalog.localeCodes) {
            if (!Intrinsics.areEqual(s, currentMxLanguage)) {
                LanguageModel lang2 = Intrinsics.areEqual(s, "auto")
                    ? autoLang : (LanguageModel) LanguageCatalog.languagesByCode.get(s);
                if (lang2 != null) {
                    list.add(new ProfileListItem.CommonLanguageItem(LanguageModel.withSelected(lang2, false)));
                }
            }
        }

        // Sorting by lower-cased English name groups languages by initial, so a letter header is
        // emitted only when the initial changes. Example: Afrikaans, Albanian, Bengali give header
        // A, Afrikaans, Albanian, header B, Bengali.
        List<LanguageModel> sorted = CollectionsKt.sortedWith(LanguageCatalog.languages, new NameComparator());
        String last = "";
        for (LanguageModel lang : sorted) {
            String name = lang.getEnglishName();
            if (name.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            String letter = String.valueOf(Character.toUpperCase(name.charAt(0)));
            if (!Intrinsics.areEqual(letter, last)) {
                list.add(new ProfileListItem.LetterHeaderItem(letter));
                last = letter;
            }
            // An entry here is selected only if its code equals currentMxLanguage, so a catalog
            // language that is current is marked in both sections.
            list.add(new ProfileListItem.AllLanguageItem(LanguageModel.withSelected(lang, Intrinsics.areEqual(lang.getCode(), currentMxLanguage))));
        }
        LanguageAdapter languageAdapter = (LanguageAdapter) adapter.getValue();
        languageAdapter.items.clear();
        languageAdapter.items.addAll(list);
        languageAdapter.notifyDataSetChanged();
    }
}
