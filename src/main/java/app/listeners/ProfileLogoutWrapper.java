package app.listeners;

/**
 * Holds an account and a logout callback so that j can call ProfileSection.showSection again with
 * the same pair; the constructor's int argument is not kept.
 */
public final class ProfileLogoutWrapper implements jg.o_2 {
    public final String account;
    public final jg.a_2 onLogout;

    public ProfileLogoutWrapper(String account, jg.a_2 onLogout, int changed) {
        this.account = account;
        this.onLogout = onLogout;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // The int argument of j is read but unused. showSection always receives c0.k_2.c(1), not
        // the int given to the constructor.
        ProfileSection.showSection(this.account, this.onLogout, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
