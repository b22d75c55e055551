package deleteaccount;

import android.content.Intent;
import android.view.View;

import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity;
import com.oblanex.ai.profile.ui.account.DeleteAccountWarnActivity;

/** Next on the deletion warning: opens the confirmation for the same login. */
public final class WarnNextListener implements View.OnClickListener {
    public final DeleteAccountWarnActivity activity;
    public final String login;

    public WarnNextListener(DeleteAccountWarnActivity activity, String login) {
        this.activity = activity;
        this.login = login;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, DeleteAccountConfirmActivity.class).putExtra("login_name", login));
    }
}
