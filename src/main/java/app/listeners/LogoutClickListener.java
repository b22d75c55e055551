/*
 * Asks for confirmation before logging out. The fragment's activity hosts a Dialogs.ConfirmAction
 * built from the logout title, message, confirm and cancel strings. Its action is an
 * AccountActionTask given action code 0, the fragment and the activity.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.oblanex.app.R;
import dialog.Dialogs;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileHomeFragment fragment;

    public LogoutClickListener(ProfileHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        handleClick(this.fragment, view);
    }

    static void handleClick(ProfileHomeFragment fragment, View view) {
        // requireActivity throws when the fragment is not attached, so a click after detach fails
        // here instead of showing a dialog.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        String title = fragment.getString(R.string.profile_logout_confirm_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = fragment.getString(R.string.profile_logout_confirm_msg);
        String confirm = fragment.getString(R.string.profile_logout);
        Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
        String cancel = fragment.getString(R.string.profile_cancel);
        Dialogs.ConfirmAction.show(requireActivity, title, message, confirm, cancel, new AccountActionTask(0, fragment, requireActivity));
    }
}
