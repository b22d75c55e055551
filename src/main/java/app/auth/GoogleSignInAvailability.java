package app.auth;

import j0.CoroutineHelpers;

import vf.Lazy;

public final class GoogleSignInAvailability {
    /**
     * Evaluated once on first access; the class check never runs again.
     */
    public static final Lazy available = CoroutineHelpers.lazy(new GoogleOptionCheck());
}
