package app.actions;

import android.view.View;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.Insets;

/**
 * Window-insets listener of {@code AiAssistantActivity}: stores the system-bar top and bottom insets in the
 * activity, lets it push them on, and returns the insets unchanged.
 */
public final class AssistantInsetsListener implements OnApplyWindowInsetsListener {

    public final AiAssistantActivity activity;

    public AssistantInsetsListener(AiAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View unused, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(unused, "<unused var>");
        Insets systemBars = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        // Both fields are written before pushSystemInsets() so it reads the new values.
        activity.topInsetPx = systemBars.top;

        activity.bottomInsetPx = systemBars.bottom;
        activity.pushSystemInsets();
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
