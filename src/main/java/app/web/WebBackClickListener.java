/*
 * Click handler for a back control. It steps back through the activity's WebView history when
 * possible, and otherwise finishes the activity, also when the WebView is still null.
 */
package app.web;

import android.view.View;
import android.webkit.WebView;

import com.oblanex.ai.profile.ui.web.WebActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebActivity activity = this.activity;
        WebView webView = activity.webView;
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}
