/*
 * Click handler chosen by kind. Kind 0 confirms the LanguageActivity choice, saving a changed
 * language and recreating the other activities. Any other kind toggles password visibility on a
 * RegisterActivity form.
 */
package app.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import ui.binding.FeedbackFormBinding;

import app.cache.activity.ActivityRegistry;

import com.oblanex.ai.login.ui.RegisterActivity;
import com.oblanex.ai.profile.ui.language.LanguageActivity;
import com.oblanex.app.R;

import app.theme.ThemedActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final ThemedActivity target;

    public ToggleClickListener(ThemedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                LanguageActivity this_ = (LanguageActivity) this.target;
                // When the current choice matches the saved language there is nothing to persist,
                // so the screen just closes.
                if (Intrinsics.areEqual(this_.currentMxLanguage, this_.savedMxLanguage)) {
                    this_.finish();
                    return;
                }
                String lang = this_.currentMxLanguage;
                Intrinsics.checkNotNullParameter(lang, "langCode");
                // commit writes synchronously, so the new app_language value is stored before the
                // other activities are recreated below.
                this_.getSharedPreferences("mx_prefs", 0).edit().putString("app_language", lang).commit();
                // The current activity is excluded since it finishes right after the toast.
                ActivityRegistry.recreateAllExcept(this_);
                Toast.makeText(this_, R.string.profile_language_switched, Toast.LENGTH_SHORT).show();
                this_.finish();
                return;
            default:
                RegisterActivity this_2 = (RegisterActivity) this.target;
                // Flips codeSending; each click inverts it, so two clicks restore the starting
                // state.
                this_2.setCodeSending(!this_2.getCodeSending());
                FeedbackFormBinding binding = this_2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = binding.nameInput;
                Intrinsics.checkNotNullExpressionValue(editText, "mxPassword");
                FeedbackFormBinding binding2 = this_2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageButton imageButton = binding2.nameButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "mxPasswordToggle");
                // The flag's new value, read after the flip, decides how nameInput and nameButton
                // are shown.
                this_2.applyPasswordVisibility(editText, imageButton, this_2.getCodeSending());
                return;
        }
    }
}
