package deleteaccount;

import android.view.View;

import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity;

/** Back on the deletion confirmation: closes it. */
public final class ConfirmBackListener implements View.OnClickListener {
    public final DeleteAccountConfirmActivity activity;

    public ConfirmBackListener(DeleteAccountConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
