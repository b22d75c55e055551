package deleteaccount;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity;

/** Shows or hides the typed password, keeping the cursor where it was. */
public final class PasswordRevealListener implements View.OnClickListener {
    public final DeleteAccountConfirmActivity activity;

    public PasswordRevealListener(DeleteAccountConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditText input = activity.binding.input;
        int selection = input.getSelectionEnd();
        boolean hidden = input.getTransformationMethod() instanceof PasswordTransformationMethod;
        input.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            input.setSelection(selection);
        }
    }
}
