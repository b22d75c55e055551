/*
 * Opens the stored URL with an ACTION_VIEW intent. When no activity can handle it, a warning is
 * logged and the share-failed toast is shown instead.
 */
package app.memo.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.memo4.MemoStrings;

import jg.Function0;

import vf.Unit;

public final class OpenLinkAction implements Function0 {
    public final Context context;
    public final String url;

    public OpenLinkAction(Context context, String str) {
        this.context = context;
        this.url = str;
    }

    @Override
    public Object invoke() {
        Context contextCtx = this.context;
        String str = this.url;
        try {
            // Uri.parse does not validate its input, so a malformed string still reaches
            // startActivity. Only ActivityNotFoundException is caught; any other exception
            // propagates.
            contextCtx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            Log.w("MemoShareLink", "没有能打开链接的 App，回落成提示", e);
            MemoStrings.INSTANCE.getClass();
            // The 0 here is Toast.LENGTH_SHORT.
            Toast.makeText(contextCtx, MemoStrings.getToastShareFailed(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
