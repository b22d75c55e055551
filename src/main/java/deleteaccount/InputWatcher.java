package deleteaccount;

import android.text.Editable;
import android.text.TextWatcher;

import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity;

/** Re-checks the submit button on every edit of the confirmation input. */
public final class InputWatcher implements TextWatcher {
    public final DeleteAccountConfirmActivity activity;

    public InputWatcher(DeleteAccountConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitState();
    }
}
