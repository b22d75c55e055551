package deleteaccount;

import android.view.View;

import com.oblanex.ai.profile.ui.account.DeleteAccountWarnActivity;

/** Back on the deletion warning: closes it. */
public final class WarnBackListener implements View.OnClickListener {
    public final DeleteAccountWarnActivity activity;

    public WarnBackListener(DeleteAccountWarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
