/*
 * The shared target is cast to the screen type that matches its kind only when a click arrives.
 * Pairing a kind with the wrong activity therefore throws ClassCastException on the first click,
 * not at construction.
 */
package app.actions;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.oblanex.ai.ai.ui.RecorderActivity;
import com.oblanex.ai.login.ui.LoginWelcomeActivity;

import app.login.WechatUnavailableAction;
import app.theme.ThemedActivity;
import kotlin.jvm.internal.Intrinsics;

// Click listener shared by two screens:
// kind 0 simulates a ring recording in RecorderActivity; any other kind starts the WeChat action in LoginWelcomeActivity.
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final ThemedActivity target;

    public ClickActionListener(ThemedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                RecorderActivity activity = (RecorderActivity) target;
                // Both content and status are late-initialized views, so reading either before it
                // was set ends in the uninitialized-property exceptions below.
                EditText view = activity.content;
                if (view != null) {
                    Editable text = view.getText();
                    // Null or whitespace-only input stops here with a short toast. For example, "
                    // " counts as blank, so the status view stays hidden.
                    if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                        Toast.makeText(activity, "请输入模拟录音内容", 0).show();
                        return;
                    }
                    View statusView = activity.status;
                    if (statusView != null) {
                        // Only non-blank text reveals the status view. The entered text itself is
                        // not stored anywhere by this listener.
                        statusView.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, "已模拟戒指录音并同步到 AI", 0).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("status");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }
            default: {
                LoginWelcomeActivity activity = (LoginWelcomeActivity) target;
                // The WeChat action is handed to checkTermsThen as its follow-up instead of being
                // run directly.
                activity.checkTermsThen(new WechatUnavailableAction(activity));
                return;
            }
        }
    }
}
