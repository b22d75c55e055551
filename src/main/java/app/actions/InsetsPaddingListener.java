/*
 * Keeps a view clear of the on-screen keyboard and shares system-bar sizes with Compose state. On
 * each insets pass it replaces the bottom padding with the IME bottom inset, zeroes the top
 * padding and keeps left and right. It then writes the bar top and bottom into the two InsetsState
 * values before handing the insets to the view's default handling.
 */
package app.actions;

import android.graphics.ColorSpace;
import android.view.View;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import app.theme.InsetsState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.core.graphics.Insets;

/**
 * Window-insets listener that pads the view above the IME and publishes the system-bar top and bottom
 * insets to {@link InsetsState}.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        WindowInsetsCompat holder = insets;
        Insets systemBars = holder.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        // The IME bottom is 0 while no keyboard is shown, so the bottom padding drops back to 0
        // when the keyboard closes.
        Insets imeInsets = holder.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();

        int imeBottom = imeInsets.bottom;
        // Top padding is forced to 0 here. For example, a keyboard 900px tall gives padding (left,
        // 0, right, 900).
        view.setPadding(paddingLeft, 0, paddingRight, imeBottom);
        MutableIntState statusBar = InsetsState.statusBarInset;
        int imeTop = systemBars.top;

        // Writing the MutableIntState values makes any Compose code that reads them recompose with
        // the new bar sizes.
        InsetsState.statusBarInset.setIntValue(imeTop);
        int imeBottom2 = systemBars.bottom;
        InsetsState.navBarInset.setIntValue(imeBottom2);

        // Returns whatever ViewCompat.onApplyWindowInsets gives for this view and insets.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    /**
     * Static helper unrelated to insets that returns the named linear sRGB color space.
     */
    public static ColorSpace.Named getLinearSrgbSpace() {
        return ColorSpace.Named.LINEAR_SRGB;
    }
}
