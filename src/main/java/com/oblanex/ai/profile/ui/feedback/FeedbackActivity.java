/*
 * Builds the feedback form screen. onCreate inflates and binds the views by hand, tints the submit
 * button and the tab track from the saved theme palette, attaches the click listeners, and caps
 * the description at 500 characters. Every edit to the description runs updateValidation, which
 * refreshes the counter, the clear button and the too-short error. selectType records the chosen
 * kind in feedbackType and restyles the tabs and tip, and setSubmitting toggles the submit button
 * and progress bar. All of these read binding and throw if it is still unset, so they rely on
 * onCreate having run first.
 */
package com.oblanex.ai.profile.ui.feedback;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.FeedbackBinding;
import app.profile.feedback.BugClickListener;
import app.profile.feedback.ClearTextClickListener;
import app.profile.feedback.CloseClickListener;
import app.profile.feedback.FeedbackSourceFactory;
import app.profile.feedback.FeedbackSourceProvider;
import app.profile.feedback.ImagePickResultHandler;
import app.profile.feedback.ShotAdapter;
import app.profile.feedback.SubmitClickListener;
import app.profile.feedback.SuggestionClickListener;
import app.theme.ThemedActivity;

import com.oblanex.app.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import theme.ThemePalettes;

public final class FeedbackActivity extends ThemedActivity {

    public static final int INITIAL_POSITION = 0;

    /**
     * Holds the string last passed to selectType; it starts as "SUGGESTION" to match the tab
     * selected at the end of onCreate.
     */
    public String feedbackType = "SUGGESTION";

    public FeedbackBinding binding;
    /**
     * Written only by setSubmitting, so it tracks whether the submit button is currently disabled.
     */
    public boolean isSubmitting;

    /**
     * The value is built on the first getValue() call through the factory, not when the activity
     * is constructed.
     */
    public final Lazy<app.profile2.FeedbackRepository> feedbackTypes = LazyKt.lazy(new FeedbackSourceFactory(0));

    /**
     * The adapter is first created when onCreate attaches it to the shots grid, and the provider
     * receives this activity.
     */
    public final Lazy<ShotAdapter> shotsAdapter = LazyKt.lazy(new FeedbackSourceProvider(0, this));

    /**
     * Registering in a field initializer runs during construction, which keeps the call before the
     * activity is started, as the Activity Result API requires. The picked media go to
     * ImagePickResultHandler along with this activity.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> imagePicker = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), new ImagePickResultHandler(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and its root must be a LinearLayout because the
        // binding constructor casts it.
        View root = getLayoutInflater().inflate(R.layout.profile_activity_feedback, null, false);
        // Views are looked up by hand; the first one missing is reported by its resource name.
        FeedbackBinding binding = null;
        int id;
        // Each lookup assigns id before it searches, so a break leaves id naming the first missing
        // view for the error message. The nav title is checked for presence but not stored in the
        // binding.
        lookup: {
            id = R.id.mx_back;
            ImageButton back = (ImageButton) ViewBindings.findChildViewById(root, id);
            if (back == null) break lookup;
            id = R.id.mx_clear;
            TextView clear = (TextView) ViewBindings.findChildViewById(root, id);
            if (clear == null) break lookup;
            id = R.id.mx_counter;
            TextView counter = (TextView) ViewBindings.findChildViewById(root, id);
            if (counter == null) break lookup;
            id = R.id.mx_desc;
            EditText desc = (EditText) ViewBindings.findChildViewById(root, id);
            if (desc == null) break lookup;
            id = R.id.mx_error;
            TextView error = (TextView) ViewBindings.findChildViewById(root, id);
            if (error == null) break lookup;
            id = R.id.mx_nav_title;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break lookup;
            id = R.id.mx_progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (progress == null) break lookup;
            id = R.id.mx_shots;
            RecyclerView shots = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (shots == null) break lookup;
            id = R.id.mx_submit;
            TextView submit = (TextView) ViewBindings.findChildViewById(root, id);
            if (submit == null) break lookup;
            id = R.id.mx_tab_bug;
            TextView tabBug = (TextView) ViewBindings.findChildViewById(root, id);
            if (tabBug == null) break lookup;
            id = R.id.mx_tab_suggestion;
            TextView tabSuggestion = (TextView) ViewBindings.findChildViewById(root, id);
            if (tabSuggestion == null) break lookup;
            id = R.id.mx_tab_track;
            LinearLayout tabTrack = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (tabTrack == null) break lookup;
            id = R.id.mx_tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(root, id);
            if (tip == null) break lookup;
            binding = new FeedbackBinding((LinearLayout) root, back, clear, counter, desc, error, progress, shots, submit, tabBug, tabSuggestion, tabTrack, tip);
        }
        // binding is still null only when a break left the labeled block early.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        this.binding = binding;
        setContentView(root);
        List<ThemePalettes.Background> list = ThemePalettes.accents;
        // The palette index comes from the "mx_prefs" preferences, and 2 is used when
        // "theme_index" has never been saved.
        final int paletteIndex = getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2);
        final int accentDark = ThemePalettes.getAccentDarkArgb(paletteIndex);
        binding.mxSubmit.setTextColor(accentDark);
        GradientDrawable submitBackground = new GradientDrawable();
        // The radius is far larger than the button's height, so the background draws with fully
        // rounded ends.
        submitBackground.setCornerRadius(999.0f);
        Context context = binding.mxSubmit.getContext();
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.data holds the final color when the attribute resolves to a
        // color.
        context.getTheme().resolveAttribute(R.attr.mxAccentSoft, value, true);
        submitBackground.setColor(value.data);
        binding.mxSubmit.setBackground(submitBackground);
        GradientDrawable trackBackground = new GradientDrawable();
        trackBackground.setCornerRadius(999.0f);
        // Accent color at a low alpha for the tab track
        trackBackground.setColor(accentDark & 0xFFFFFF | 0x1A000000);
        binding.mxTabTrack.setBackground(trackBackground);
        binding.mxBack.setOnClickListener(new CloseClickListener(this));
        binding.mxSubmit.setOnClickListener(new SubmitClickListener(this));
        binding.mxTabSuggestion.setOnClickListener(new SuggestionClickListener(this));
        binding.mxTabBug.setOnClickListener(new BugClickListener(this));
        binding.mxClear.setOnClickListener(new ClearTextClickListener(this));
        // The 500-character limit matches the maximum shown in the counter, so the counter can
        // never exceed its stated maximum.
        binding.mxDesc.setFilters(new InputFilter[] { new InputFilter.LengthFilter(500) });
        // Only afterTextChanged does any work, so validation runs once per completed edit.
        binding.mxDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                int i = FeedbackActivity.INITIAL_POSITION;
                FeedbackActivity.this.updateValidation();
            }
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The first call fills the counter and hides the clear button before the user has typed
        // anything.
        updateValidation();
        // The grid has four columns, and removing the item animator stops item-change animations.
        binding.mxShots.setLayoutManager(new GridLayoutManager(this, 4));
        binding.mxShots.setAdapter((ShotAdapter) shotsAdapter.getValue());
        binding.mxShots.setItemAnimator(null);
        // Styles both tabs and the tip for the default type, because the tabs are not styled until
        // selectType runs.
        selectType("SUGGESTION");
    }


    /**
     * Treats a null editor text as "", so the counter reads a length of 0 against 500. The clear
     * button uses visibility 8 (GONE) when the text is empty and 0 (VISIBLE) otherwise.
     */
    public final void updateValidation() {
        FeedbackBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = binding.mxDesc.getText();
        String str = text != null ? text.toString() : null;
        if (str == null) {
            str = "";
        }
        FeedbackBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.mxCounter.setText(getString(R.string.profile_feedback_counter, Integer.valueOf(str.length()), Integer.valueOf(500)));
        FeedbackBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.mxClear.setVisibility(str.length() == 0 ? 8 : 0);
        FeedbackBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding4.mxError;
        // The error is shown only when the trimmed length is from 1 to 14. For example, "  hi  "
        // trims to length 2 and shows the error, while "" and text of 15 or more characters clear
        // it.
        int length = StringsKt.trim(str).toString().length();
        textView.setText((1 > length || length >= 15) ? null : getString(R.string.profile_feedback_too_short, Integer.valueOf(15)));
    }

    /**
     * Reads the palette again on every call, so the active tab uses the current theme accent. A
     * string other than "SUGGESTION" or "BUG" leaves both tabs unselected and shows the suggestion
     * tip.
     */
    public final void selectType(String str) {
        this.feedbackType = str;
        List<ThemePalettes.Background> list = ThemePalettes.accents;
        final int paletteIndex = getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2);
        final int accentDark = ThemePalettes.getAccentDarkArgb(paletteIndex);
        FeedbackBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        styleTab(binding.mxTabSuggestion, str.equals("SUGGESTION"), accentDark);
        FeedbackBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        styleTab(binding2.mxTabBug, str.equals("BUG"), accentDark);
        FeedbackBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only "BUG" selects the bug tip, and every other value falls back to the suggestion tip.
        binding3.mxTip.setText(str.equals("BUG") ? R.string.profile_feedback_tip_bug : R.string.profile_feedback_tip_suggestion);
    }


    /**
     * Passing true disables submit, halves its alpha and shows the progress bar (visibility 0).
     * Passing false reverses each of these and hides the progress bar with GONE (8).
     */
    public final void setSubmitting(boolean z) {
        this.isSubmitting = z;
        FeedbackBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.mxSubmit.setEnabled(!z);
        FeedbackBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.mxSubmit.setAlpha(z ? 0.5f : 1.0f);
        FeedbackBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.mxProgress.setVisibility(z ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void showToast(String str) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, str, 0).show();
    }

    /**
     * A selected tab gets the accent as its text color and a pill background in the surface color.
     * An unselected tab gets muted text and no background, so the tinted track shows behind it.
     */
    public static void styleTab(TextView styleTab, boolean z, int i) {
        if (z) {
            styleTab.setTextColor(i);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(999.0f);
            drawable.setColor(ContextCompat.getColor(styleTab.getContext(), R.color.profile_surface));
            styleTab.setBackground(drawable);
            return;
        }
        styleTab.setTextColor(ContextCompat.getColor(styleTab.getContext(), R.color.profile_text_muted));
        styleTab.setBackground(null);
    }
}
