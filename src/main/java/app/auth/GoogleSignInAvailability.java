/*
 * Exposes a lazily computed flag for whether the Google sign-in classes are present; the check
 * runs on first access and its answer is reused.
 */
package app.auth;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GoogleSignInAvailability {
    public static final Lazy<Boolean> available = LazyKt.lazy(new GoogleOptionCheck());
}
