/*
 * Routes a single click to one of two screens according to the integer kind fixed at construction.
 * With kind 0, the target must be an AiFlowActivity, or the cast throws ClassCastException. With
 * any other kind, it must be a LoginAccountActivity.
 */
package app.actions;

import android.view.View;

import com.oblanex.ai.ai.ui.AiFlowActivity;
import com.oblanex.ai.login.ui.LoginAccountActivity;

import app.theme.ThemedActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final ThemedActivity target;

    public ClickDispatcher(ThemedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.kind;
        ThemedActivity act = this.target;

        // Kind 0 toggles the AI flow view; any other kind closes the login screen.
        switch (action) {
            case 0:
                AiFlowActivity activity = (AiFlowActivity) act;
                // The flag is flipped before refresh runs, so the redraw sees the new expanded
                // state. Two clicks return the view to where it started.
                activity.expanded = !activity.expanded;
                activity.refresh(null);
                break;

            default:
                LoginAccountActivity loginActivity = (LoginAccountActivity) act;
                int flag = LoginAccountActivity.INITIAL_FLAG;
                loginActivity.finish();
                break;
        }
    }
}
