/*
 * Saves the chosen theme index under theme_index in the mx_prefs preferences and calls
 * ThemeManager.apply. It then dismisses the sheet and recreates the fragment's activity.
 */
package app.listeners;

import android.content.Context;

import app.theme.ThemeManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeApplier implements Function0 {
    public final Context context;
    public final int themeIndex;
    public final BottomSheetDialog sheet;
    public final ProfileHomeFragment fragment;

    public ThemeApplier(Context context, int themeIndex, BottomSheetDialog sheet, ProfileHomeFragment fragment) {
        this.context = context;
        this.themeIndex = themeIndex;
        this.sheet = sheet;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory preferences at once and
        // writes to disk in the background, so ThemeManager.apply can already read the new index.
        context.getSharedPreferences("mx_prefs", 0).edit().putInt("theme_index", this.themeIndex).apply();
        ThemeManager.apply(context);
        this.sheet.dismiss();
        // Recreate so the new theme takes effect.
        this.fragment.requireActivity().recreate();
        return Unit.INSTANCE;
    }
}
