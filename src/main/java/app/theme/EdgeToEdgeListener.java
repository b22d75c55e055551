/*
 * Handles window insets for an activity's content view. It pads the view so content clears the
 * system bars and the keyboard, publishes the inset sizes to shared Compose state, and tells the
 * activity when keyboard visibility changes.
 */
package app.theme;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import androidx.core.graphics.Insets;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeListener implements OnApplyWindowInsetsListener {
    public final ThemedActivity activity;

    public EdgeToEdgeListener(ThemedActivity themedActivity) {
        this.activity = themedActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat labelHelpers) {
        int n = ThemedActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(view, "v");
        WindowInsetsCompat impl = labelHelpers;
        Insets insets = impl.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        Insets imeInsets = impl.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
        int n2 = insets.top;
        int n3 = insets.bottom;
        int n4 = imeInsets.bottom;
        // Bottom padding is the larger of the bar inset and the keyboard inset, so a 48 px bar
        // under a 900 px keyboard pads 900, not 948.
        n3 = Math.max(n3, n4);
        view.setPadding(view.getPaddingLeft(), n2, view.getPaddingRight(), n3);
        InsetsState.statusBarInset.setIntValue(n2);
        // This stores the bar inset alone, not the keyboard-adjusted padding.
        InsetsState.navBarInset.setIntValue(insets.bottom);
        boolean bl = n4 > 0;
        InsetsState.imeVisibleState.setValue(bl);
        ThemedActivity themedActivity = this.activity;
        // The activity callback fires only when visibility flips, not on every inset pass.
        if (bl != themedActivity.imeVisible) {
            themedActivity.imeVisible = bl;
            themedActivity.onImeVisibilityChanged(bl);
        }
        // Consumed, so child views do not receive these insets to apply a second time.
        return WindowInsetsCompat.CONSUMED;
    }
}
