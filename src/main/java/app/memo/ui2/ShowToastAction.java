/*
 * Shares the stored text through MemoShareUtils.shareText and shows the share-failed toast only
 * when that call returns false. Despite the class name, a successful share shows nothing.
 */
package app.memo.ui2;

import android.content.Context;
import android.widget.Toast;

import app.memo4.MemoStrings;

import jg.Function0;

import vf.Unit;

public final class ShowToastAction implements Function0 {
    public final Context context;
    public final String message;

    public ShowToastAction(Context context, String str) {
        this.context = context;
        this.message = str;
    }

    @Override
    public Object invoke() {
        String str = this.message;
        Context contextCtx = this.context;
        if (!MemoShareUtils.shareText(contextCtx, str)) {
            MemoStrings.INSTANCE.getClass();
            Toast.makeText(contextCtx, MemoStrings.getToastShareFailed(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
