package app.listeners;

import android.content.Context;

import app.theme.ThemeManager;

import com.google.android.material.bottomsheet.b_2;

public final class ThemeApplier implements jg.a_2 {
    public final Context context;
    public final int themeIndex;
    public final b_2 sheet;
    public final ProfileHomeFragment fragment;

    public ThemeApplier(Context context, int themeIndex, b_2 sheet, ProfileHomeFragment fragment) {
        this.context = context;
        this.themeIndex = themeIndex;
        this.sheet = sheet;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        Context context = this.context;
        // apply() updates the in-memory preferences at once, so later reads in this process see
        // the new index before the disk write ends.
        context.getSharedPreferences("mx_prefs", 0).edit().putInt("theme_index", this.themeIndex).apply();
        ThemeManager.apply(context);
        this.sheet.dismiss();
        // Recreate so the new theme takes effect.
        this.fragment.requireActivity().recreate();
        return vf.s_2.a;
    }
}
