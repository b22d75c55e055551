/*
 * Handles a click in one of two ways, chosen by kind. For kind 0, host is a ShotAdapter and its
 * add callback runs, which opens the image picker. For any other kind, host is an
 * AiAssistantActivity: its error view is hidden and its WebView reloads the URL from buildUrl.
 */
package app.profile.feedback;

import android.view.View;
import android.webkit.WebView;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantRetryClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;

    public AssistantRetryClickListener(int kind, Object host) { this.kind = kind; this.host = host; }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ShotAdapter adapter = (ShotAdapter) host;
                adapter.onAddClick.invoke();
                break;
            default:
                // Both views are read from the activity at click time and must already be
                // assigned. An unassigned one throws UninitializedPropertyAccessException naming
                // that view.
                AiAssistantActivity activity = (AiAssistantActivity) host;
                View errorView = activity.errorView;
                if (errorView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorView");
                    throw null;
                }

                errorView.setVisibility(View.GONE);
                WebView webView = activity.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }

                webView.loadUrl(activity.buildUrl());
        }
    }
}
