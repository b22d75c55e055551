/*
 * Keeps the activity's loading flag in step with the WebView and switches to a PDF fallback when
 * the main page fails. Loading turns on in onPageStarted and off in onPageCommitVisible. For a
 * main-frame request, either error callback also turns loading off and calls fallBackToPdf when
 * the activity's pdfAsset is not blank.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblanex.ai.profile.ui.web.WebActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
        public final void onPageCommitVisible(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        this.activity.setLoading(false);
    }

    @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        this.activity.setLoading(true);
    }

    @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors on subresources are ignored here, so a failed asset neither changes the loading
        // flag nor starts the fallback.
        if (request.isForMainFrame()) {
            WebActivity webActivity = this.activity;
            webActivity.setLoading(false);
            String str = webActivity.pdfAsset;
            // StringsKt.isBlank also treats whitespace-only text as blank, so a pdfAsset of spaces
            // leaves the failed page showing with loading off.
            if (!StringsKt.isBlank(str)) {
                webActivity.fallBackToPdf();
            }
        }
    }

    @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        // HTTP error statuses on the main frame take the same path as the load errors in
        // onReceivedError.
        if (request.isForMainFrame()) {
            WebActivity webActivity = this.activity;
            webActivity.setLoading(false);
            String str = webActivity.pdfAsset;
            if (!StringsKt.isBlank(str)) {
                webActivity.fallBackToPdf();
            }
        }
    }
}
