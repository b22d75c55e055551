/*
 * Click action that puts the given text on the system clipboard as plain text, under a localized
 * clip label, using the context's clipboard service.
 */
package app.memo.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import app.memo4.MemoStrings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * 把文本复制到剪贴板；API 33 以下再弹一条 Toast。
 */
public final class CopyToClipboardAction implements Function0 {

    public final Context context;
    public final String text;

    public CopyToClipboardAction(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ClipboardManager cm = null;
        Object systemService = context.getSystemService("clipboard");
        // If the service is missing or is not a ClipboardManager, nothing is copied and no toast
        // is shown.
        if (systemService instanceof ClipboardManager) {
            cm = (ClipboardManager) systemService;
        }
        if (cm != null) {
            MemoStrings.INSTANCE.getClass();
            cm.setPrimaryClip(ClipData.newPlainText(MemoStrings.getClipLabel(), text));
            // From API 33 on the toast is skipped, because the platform shows its own confirmation
            // after a copy.
            if (Build.VERSION.SDK_INT < 33) {
                Toast.makeText(context, MemoStrings.getToastCopied(), Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
