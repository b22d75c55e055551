/*
 * Click handler shared by two screens and chosen by kind: kind 0 closes the LanguageActivity, and
 * any other kind runs the register form of a RegisterActivity. The register path reads email,
 * username, password, confirmation and code from the form and checks them in a fixed order. It
 * stops at the first failure with a toast. Only when every check passes does it mark the activity
 * as submitting and launch RegisterSubmitCoroutine in the activity's lifecycle scope.
 */
package app.ui.common;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.auth.model.EmailValidator;

import ui.binding.FeedbackFormBinding;

import com.oblanex.ai.login.ui.RegisterActivity;
import com.oblanex.ai.profile.ui.language.LanguageActivity;
import com.oblanex.app.R;

import app.theme.ThemedActivity;

import kotlin.jvm.internal.Intrinsics;

import app.login.RegisterSubmitCoroutine;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be the matching activity type or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final ThemedActivity target;

    public ActionClickListener(ThemedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        ThemedActivity target = this.target;
        switch (kind) {
            case 0:
                // Only finishes; no language choice is saved on this path.
                Activity this_ = (LanguageActivity) target;
                this_.finish();
                return;
            default:
                RegisterActivity this_2 = (RegisterActivity) target;
                // getTrimmedText supplies the email; each binding access below throws if binding
                // was never set.
                String email = this_2.getTrimmedText();
                FeedbackFormBinding binding = this_2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = binding.notesInput.getText();
                String rawUsername;
                String trimTrailingWhitespace;
                // Username comes from notesInput, trimmed at both ends; a null Editable becomes an
                // empty string, which later fails the length rule.
                if (text != null && (rawUsername = text.toString()) != null) {
                    trimTrailingWhitespace = StringsKt.trim(rawUsername).toString();
                } else {
                    trimTrailingWhitespace = null;
                }
                if (trimTrailingWhitespace == null) {
                    trimTrailingWhitespace = "";
                }
                String username = trimTrailingWhitespace;
                FeedbackFormBinding binding2 = this_2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = binding2.nameInput.getText();
                String str;
                // Password and its confirmation from bodyInput are kept untrimmed, so spaces count
                // toward the length and must match exactly.
                if (text2 != null) {
                    str = text2.toString();
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                String password = str;
                FeedbackFormBinding binding3 = this_2.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text3 = binding3.bodyInput.getText();
                String str2;
                if (text3 != null) {
                    str2 = text3.toString();
                } else {
                    str2 = null;
                }
                if (str2 == null) {
                    str2 = "";
                }
                String passwordConfirm = str2;
                FeedbackFormBinding binding4 = this_2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text4 = binding4.titleInput.getText();
                String rawCode;
                String trimTrailingWhitespace2;
                // The code from titleInput is trimmed like the username before its length is
                // checked.
                if (text4 != null && (rawCode = text4.toString()) != null) {
                    trimTrailingWhitespace2 = StringsKt.trim(rawCode).toString();
                } else {
                    trimTrailingWhitespace2 = null;
                }
                if (trimTrailingWhitespace2 == null) {
                    trimTrailingWhitespace2 = "";
                }
                String trimmedCode = trimTrailingWhitespace2;
                EmailValidator.INSTANCE.getClass();
                // Checks run in this order and the first failure wins, so a bad email hides any
                // username or password errors.
                boolean isValidEmail = EmailValidator.isValidEmail(email);
                if (!isValidEmail) {
                    String string = this_2.getString(R.string.login_invalid_email);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    this_2.showToast(string);
                    return;
                }
                // Username length must be 2 to 20 inclusive: "ab" passes, while "a" or a
                // 21-character name fails.
                if (username.length() < 2 || username.length() > 20) {
                    String string2 = this_2.getString(R.string.login_username_rule);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    this_2.showToast(string2);
                    return;
                }
                // Only a minimum of 6 characters is enforced; "  abcd" passes because leading
                // spaces are not trimmed.
                if (password.length() < 6) {
                    String string3 = this_2.getString(R.string.login_password_rule);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    this_2.showToast(string3);
                    return;
                }
                if (!password.equals(passwordConfirm)) {
                    String string4 = this_2.getString(R.string.login_password_mismatch);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    this_2.showToast(string4);
                    return;
                } else {
                    // The code must be exactly 6 characters after trimming: " 123456 " passes,
                    // "12345" fails.
                    if (trimmedCode.length() != 6) {
                        String string5 = this_2.getString(R.string.login_code_rule);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        this_2.showToast(string5);
                        return;
                    }
                    // Set before the launch so the submitting state is in place before the
                    // coroutine starts its work.
                    this_2.setSubmitting(true);
                    LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this_2);
                    // Arguments go in the order activity, email, code, username, password, which
                    // differs from the order the fields were read.
                    RegisterSubmitCoroutine registerSubmitCoroutine = new RegisterSubmitCoroutine(this_2, email, trimmedCode, username, password, null);
                    // The lifecycle scope cancels the coroutine when the activity is destroyed;
                    // DEFAULT start schedules it right away on the scope's dispatcher.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, registerSubmitCoroutine);
                    return;
                }
        }
    }
}
