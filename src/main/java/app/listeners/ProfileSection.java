package app.listeners;

import app.dialog.Components;

/**
 * Shows Components.Screen with a ProfileScreen for the given account and logout callback inside a
 * group opened with r(), then registers a ProfileLogoutWrapper on the scope that V() returns.
 */
public final class ProfileSection {
    public static final void showSection(String str, jg.a_2<vf.s_2> onLogout, s0.m_2 composer, int changed) {
        s0.p_2 group = composer.r(-941974297);
        // The flags combine changed with 4 or 2 from I(str) and with 32 or 16 from l(onLogout).
        // The body runs unless (flags & 19) equals 18 and u() is true. For example, both checks
        // false with changed 0 gives 2|16 = 18, so the body may be skipped.
        if ((((group.I(str) ? 4 : 2) | changed | (group.l(onLogout) ? 32 : 16)) & 19) != 18 || !group.u()) {
            Components.Screen(null, a1.b_2.b(992971966, new ProfileScreen(str, onLogout), group), group, 48);
        } else {
            group.w();
        }
        // Register how to recompose this section when its scope is invalidated.
        s0.m2_2 scope = group.V();
        // V() may return null, and in that case nothing is registered.
        if (scope != null) {
            scope.d = new ProfileLogoutWrapper(str, onLogout, changed);
        }
    }
}
