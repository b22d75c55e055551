/*
 * Click listener that forwards every click to ThemeApplier.apply on the instance given at
 * construction, ignoring the clicked view.
 */
package app.listeners;

import android.view.View;

public final class DelegateClickListener implements View.OnClickListener {
    public final ThemeApplier themeApplier;

    public DelegateClickListener(ThemeApplier themeApplier) {
        this.themeApplier = themeApplier;
    }

    @Override
    public final void onClick(View view) {
        handleClick(this.themeApplier, view);
    }

    static void handleClick(ThemeApplier themeApplier, View view) {
        themeApplier.apply();
    }
}
