package com.oblanex.ai.profile.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewbinding.ViewBindings;

import app.profile2.AccountRepository;

import app.theme.ThemedActivity;

import com.oblanex.app.R;

import databinding.DeleteAccountConfirmBinding;

import deleteaccount.AccountHostLoader;
import deleteaccount.ConfirmBackListener;
import deleteaccount.InputWatcher;
import deleteaccount.PasswordRevealListener;
import deleteaccount.SubmitClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.cycle.AccountHost;

import kotlin.text.StringsKt;


/**
 * Confirmation step of account deletion. Shows which account is about to be
 * deleted, then has the user type the requested confirmation before the
 * submit button is enabled.
 * <p>
 * When the account type is "account" the password is the confirmation;
 * otherwise the login name has to be re-typed exactly.
 */
public final class DeleteAccountConfirmActivity extends ThemedActivity {

    public DeleteAccountConfirmBinding binding;

    public final AccountRepository guard = new AccountRepository();

    /** Resolves the account host that reports the account type. */
    public final Lazy<AccountHost> accountTypeProvider = LazyKt.lazy(new AccountHostLoader());

    /** Login name from the intent; the page finishes when it is blank. */
    public String loginName;

    /** True when the password is the confirmation; otherwise the login name is re-typed. */
    public boolean usesPassword;

    /**
     * While true, updateSubmitState keeps submit disabled whatever the input.
     */
    public boolean deleting;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.profile_activity_delete_confirm, null, false);
        // missingId moves forward after each successful lookup, so a failure reports the first
        // view that was not found.
        int missingId = R.id.mx_back;
        ImageButton back = (ImageButton) ViewBindings.findChildViewById(view, R.id.mx_back);
        if (back != null) {
            missingId = R.id.mx_delete_input;
            EditText input = (EditText) ViewBindings.findChildViewById(view, R.id.mx_delete_input);
            if (input != null) {
                missingId = R.id.mx_delete_input_hint;
                TextView rule = (TextView) ViewBindings.findChildViewById(view, R.id.mx_delete_input_hint);
                if (rule != null) {
                    missingId = R.id.mx_delete_reveal;
                    TextView reveal = (TextView) ViewBindings.findChildViewById(view, R.id.mx_delete_reveal);
                    if (reveal != null) {
                        missingId = R.id.mx_delete_submit;
                        TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.mx_delete_submit);
                        if (submit != null) {
                            missingId = R.id.mx_delete_user;
                            TextView user = (TextView) ViewBindings.findChildViewById(view, R.id.mx_delete_user);
                            if (user != null) {
                                // The layout root has to be a LinearLayout, or this cast throws.
                                LinearLayout root = (LinearLayout) view;
                                this.binding = new DeleteAccountConfirmBinding(root, back, input, rule, reveal,
                                        submit, user);
                                setContentView(root);

                                binding.back.setOnClickListener(new ConfirmBackListener(this));

                                String login = getIntent().getStringExtra("login_name");
                                // A missing extra becomes empty, so the blank check below catches
                                // both cases.
                                if (login == null) login = "";
                                loginName = login;
                                // Without a login name there is nothing to confirm.
                                if (StringsKt.isBlank(loginName)) {
                                    Toast.makeText(this, getString(R.string.profile_delete_failed), Toast.LENGTH_SHORT).show();
                                    finish();
                                    // Returning here skips all listeners and the confirmation
                                    // setup.
                                    return;
                                }
                                AccountHost host = accountTypeProvider.getValue();
                                // A null host or any other name leaves usesPassword false, so the
                                // login name becomes the confirmation.
                                usesPassword = "account".equals(host != null ? host.getAccountName(this) : null);

                                binding.user.setText(getString(R.string.profile_delete_username, loginName));
                                DeleteAccountConfirmActivity activity = this;
                                if (usesPassword) {
                                    // Confirm by entering the account password.
                                    activity.binding.rule.setText(activity.getString(R.string.profile_delete_password_rule));
                                    activity.binding.input.setHint(activity.getString(R.string.profile_delete_password_hint));
                                    // The password variation masks the typed characters; the
                                    // reveal listener toggles them.
                                    activity.binding.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                                    activity.binding.reveal.setVisibility(View.VISIBLE);
                                    activity.binding.reveal.setText(activity.getString(R.string.profile_delete_password_show));
                                    activity.binding.reveal.setOnClickListener(new PasswordRevealListener(activity));
                                } else {
                                    // The login name is the confirmation.
                                    activity.binding.rule.setText(activity.getString(R.string.profile_delete_typed_rule, loginName));
                                    activity.binding.input.setHint(activity.getString(R.string.profile_delete_typed_hint));
                                    activity.binding.input.setInputType(InputType.TYPE_CLASS_TEXT);
                                    // No reveal toggle for the plain-text login name.
                                    activity.binding.reveal.setVisibility(View.GONE);
                                }

                                // Attached after the mode is chosen, so every edit is checked
                                // against the active rule.
                                binding.input.addTextChangedListener(new InputWatcher(this));
                                // Empty input never passes either rule, because loginName is not
                                // blank here, so submit starts disabled.
                                updateSubmitState();

                                binding.submit.setOnClickListener(new SubmitClickListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; missingId names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Enables submit only while no delete is running and the trimmed input is
     * valid: 6 to 20 characters for a password, else exactly the login name.
     */
    public final void updateSubmitState() {
        // getText may return null; that case is treated as empty input.
        Editable text = binding.input.getText();
        String typed = text != null ? StringsKt.trim((CharSequence) text.toString()).toString() : "";
        boolean valid;
        if (usesPassword) {
            int length = typed.length();
            // The upper bound is exclusive, so 6 and 20 characters pass while 5 and 21 fail.
            valid = 6 <= length && length < 21;
        } else {
            // The comparison is exact and case-sensitive, so typing the name in different case
            // fails.
            valid = typed.equals(loginName);
        }
        // deleting blocks a second submit while a delete runs, even when the input is valid.
        binding.submit.setEnabled(valid && !deleting);
    }

}
