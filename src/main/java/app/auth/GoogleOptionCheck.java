/*
 * Checks at runtime whether the Google sign-in option class can be loaded and returns true when it
 * can; GoogleSignInAvailability keeps the answer behind a lazy.
 */
package app.auth;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import kotlin.jvm.functions.Function0;

import kotlin.Result;
import kotlin.ResultKt;

public final class GoogleOptionCheck implements Function0 {
    @Override
    public final Object invoke() {
        Object result;     // Result<Class<?>>

        try {
            // Resolving the class literal throws if the class is absent, and the catch turns that
            // into a Result failure instead of a crash.
            result = GetSignInWithGoogleOption.class;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);    // 失败态
        }
        // 成功 => 类存在 => true；Result.Failure 表示类缺失
        return !(result instanceof Result.Failure);
    }
}
