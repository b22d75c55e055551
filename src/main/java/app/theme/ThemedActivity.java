/*
 * Base activity that applies the saved colour theme and locale, draws behind the system bars over
 * a theme-matched gradient, and clears text-field focus on outside taps. onCreate sets the theme
 * before super.onCreate. onContentChanged attaches EdgeToEdgeListener each time content is set,
 * and that listener keeps imeVisible current and calls onImeVisibilityChanged, which subclasses
 * may override.
 */
package app.theme;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.cache.activity.LanguageManager;

import base.BaseActivity;

import color.ColorConverter;

import com.aleyn.router.LRouter;
import com.oblanex.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import theme.ThemePalettes;

public abstract class ThemedActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final boolean edgeToEdge = true;
    /**
     * Last keyboard visibility recorded by EdgeToEdgeListener; starts false.
     */
    public boolean imeVisible;

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Every later resource lookup goes through the context returned by
        // LanguageManager.wrapContext.
        super.attachBaseContext(LanguageManager.wrapContext(newBase));
    }

    // A tap outside the focused text field clears its focus and hides the keyboard.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        if (ev.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                int[] location = new int[2];
                currentFocus.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                // Bounds of the focused field in screen coordinates, matched against the raw
                // screen touch point so both share one origin.
                Rect rect = new Rect(left, top, currentFocus.getWidth() + left, currentFocus.getHeight() + top);
                int x = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                // Touches inside the field keep focus; in every case the event is still dispatched
                // normally below.
                if (!rect.contains(x, y)) {
                    View view = currentFocus;
                    view.clearFocus();
                    Object service = this.getSystemService("input_method");
                    // If no manager is available, hiding is skipped, but focus has already been
                    // cleared.
                    InputMethodManager manager = service instanceof InputMethodManager ? (InputMethodManager) service : null;
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isEdgeToEdge() {
        return edgeToEdge;
    }

    public void applyThemeFromPrefs() {
        // Stored index 2, and any index not listed, uses the base theme; index 3 picks the orange
        // style.
        setTheme(switch (getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2)) {
            case 0 -> R.style.Theme_Mx_Base_Green;
            case 1 -> R.style.Theme_Mx_Base_Blue;
            case 3 -> R.style.Theme_Mx_Base_Orange;
            case 4 -> R.style.Theme_Mx_Base_Pink;
            default -> R.style.Theme_Mx_Base;
        });
    }

    /**
     * Empty hook that EdgeToEdgeListener calls only when keyboard visibility changes.
     */
    public void onImeVisibilityChanged(boolean visible) {
    }

    /**
     * Runs after each content change, so the insets listener is reattached to the current root
     * content view.
     */
    @Override
    public final void onContentChanged() {
        super.onContentChanged();
        View view = this.findViewById(android.R.id.content);
        EdgeToEdgeListener edgeToEdgeListener = new EdgeToEdgeListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(view, edgeToEdgeListener);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate so that views created afterwards use it.
        this.applyThemeFromPrefs();
        super.onCreate(bundle);
        this.setRequestedOrientation(1);
        LRouter.inject(this);
        // Lets content draw under the bars; EdgeToEdgeListener adds the padding back.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        this.getWindow().setStatusBarColor(0);
        // The contrast-enforcement setters are called only on SDK 29 and later.
        if (Build.VERSION.SDK_INT >= 29) {
            this.getWindow().setNavigationBarContrastEnforced(false);
            this.getWindow().setStatusBarContrastEnforced(false);
        }
        // One resource flag chooses light or dark icons for both bars.
        boolean bl = this.getResources().getBoolean(R.bool.mx_light_system_bars);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(bl);
        controller.setAppearanceLightNavigationBars(bl);
        // Subclasses can override isEdgeToEdge to skip the gradient background.
        if (this.isEdgeToEdge()) {
            List<ThemePalettes.Background> backgrounds = ThemePalettes.accents;
            // Reads the same theme index as applyThemeFromPrefs, so the gradient matches the
            // chosen style.
            ThemePalettes.Background background = ThemePalettes.getBackground(this.getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2));
            window = this.getWindow();
            int[] colors = new int[3];
            long l = background.top;
            colors[0] = ColorConverter.toArgb(l);
            long l2 = background.mid;
            colors[1] = ColorConverter.toArgb(l2);
            long l3 = background.bottom;
            colors[2] = ColorConverter.toArgb(l3);
            // Three-stop gradient from top-left to bottom-right; the navigation bar takes the
            // bottom colour so it blends with the gradient's end.
            window.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors));
            this.getWindow().setNavigationBarColor(ColorConverter.toArgb(l3));
        }
    }
}
