package app.actions;

import android.webkit.WebView;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back-press callback of {@code AiAssistantActivity}: an {@link OnBackPressedCallback} (enabled by default)
 * that steps the web view back through its history, or finishes the activity when it cannot go back.
 */
public final class AssistantBackCallback extends OnBackPressedCallback {

    /** The hosting activity. */
    public final AiAssistantActivity activity;

    public AssistantBackCallback(AiAssistantActivity activity) {
        // Enabled from the start, so every back press reaches this callback while it is
        // registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // A null webView throws an uninitialized-property exception.
        WebView view = activity.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // History is walked back one page per press. Only when there is no history left does back
        // finish the activity.
        if (view.canGoBack()) {
            WebView back = activity.webView;
            if (back != null) {
                back.goBack();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        activity.finish();
    }
}
