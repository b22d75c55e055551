/*
 * Function0 that switches on kind. Kind 0 resolves the version name of the app behind the
 * SessionManager in target. Any other kind toggles the terms checkbox of the LoginWelcomeActivity
 * in target and returns Unit. target must have the type the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package app.auth;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ui.binding.LoginWelcomeBinding;

import kotlin.Unit;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier(int kind,  Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // 读取应用版本名，取不到或为空白时回退为 "1.0.0"
                SessionManager session = (SessionManager) this.target;
                String result = null;
                String versionName = null;
                try {
                    // Any lookup failure leaves versionName null and falls through to the default.
                    // Example: "2.3.1" is returned as is, while "  " is blank and yields "1.0.0".
                    versionName = session.appContext.getPackageManager().getPackageInfo(session.appContext.getPackageName(), 0).versionName;
                } catch (Exception unused) {
                }
                if (versionName != null) {
                    if (!StringsKt.isBlank(versionName)) {
                        result = versionName;
                    }
                    if (result != null) {
                        return result;
                    }
                }
                return "1.0.0";
            }
            default: {
                LoginWelcomeBinding binding = ((LoginWelcomeActivity) this.target).binding;
                // binding stays unset until the activity assigns it; an earlier call throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mxTermsCheck.toggle();
                return Unit.INSTANCE;
            }
        }
    }
}
