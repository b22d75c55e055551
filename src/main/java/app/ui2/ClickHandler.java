/*
 * Serves as the click listener for three screens, picking the action by kind. Kind 0 closes a
 * DeviceListActivity, kind 1 builds and shows a fixed text block in an AiFlowActivity, and any
 * other kind submits the account login form. The target activity is cast according to kind, so
 * each kind must be created with the matching activity subclass or the click throws
 * ClassCastException. Login checks the two fields in order and shows a short toast hint for the
 * first empty one. Only when both are filled does it mark the screen as submitting and start the
 * login coroutine.
 */
package app.ui2;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.ai.ui.AiFlowActivity;
import com.oblanex.ai.ble.ui.DeviceListActivity;
import com.oblanex.ai.login.ui.LoginAccountActivity;
import com.oblanex.app.R;

import app.login.AccountLoginCoroutine;
import app.theme.ThemedActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import ui.binding.FeedbackHeaderBinding;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ThemedActivity target;

    public ClickHandler(ThemedActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ThemedActivity activity = this.target;
        switch (kind) {
            case 0:
                DeviceListActivity deviceList = (DeviceListActivity) activity;
                int deviceListInit = DeviceListActivity.$r8$clinit;
                deviceList.finish();
                return;
            case 1:
                AiFlowActivity aiFlow = (AiFlowActivity) activity;
                int aiFlowInit = AiFlowActivity.$r8$clinit;
                LinearLayout content = aiFlow.createContainer();
                content.addView(aiFlow.createLabel(16.0f, "音色「我的声音」已创建", true));
                content.addView(aiFlow.createParagraph("可用于私密 AI 伴侣、同声传译与文档朗读；所有合成内容将标注 AI 生成。", true));
                aiFlow.showContainer(content);
                return;
            default:
                LoginAccountActivity login = (LoginAccountActivity) activity;
                FeedbackHeaderBinding feedbackHeaderBinding = login.binding;
                String str = null;
                // An unassigned binding throws UninitializedPropertyAccessException rather than
                // continuing with null.
                if (feedbackHeaderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = feedbackHeaderBinding.titleInput.getText();
                String string = text == null ? null : text.toString();
                // The identifier is trimmed, so "  " becomes "" and fails the empty check below.
                // The password is kept exactly as typed, spaces included.
                String identifier = string != null ? StringsKt.trim((CharSequence) string).toString() : null;
                if (identifier == null) {
                    identifier = "";
                }
                FeedbackHeaderBinding feedbackHeaderBinding2 = login.binding;
                if (feedbackHeaderBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = feedbackHeaderBinding2.bodyInput.getText();
                if (text2 != null) {
                    str = text2.toString();
                }
                String password = str != null ? str : "";
                // The identifier is checked before the password, so when both are empty only the
                // identifier hint is shown.
                if (identifier.length() == 0) {
                    String string2 = login.getString(R.string.login_hint_identifier);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Toast.makeText(login, string2, 0).show();
                    return;
                } else if (password.length() == 0) {
                    String string3 = login.getString(R.string.login_hint_password);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Toast.makeText(login, string3, 0).show();
                    return;
                } else {
                    // setSubmitting(true) runs before the coroutine starts. The coroutine runs in
                    // the activity's lifecycleScope, so it is cancelled when the activity is
                    // destroyed, and it receives the activity together with both checked strings.
                    login.setSubmitting(true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(login), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountLoginCoroutine(login, identifier, password, null));
                    return;
                }
        }
    }
}
