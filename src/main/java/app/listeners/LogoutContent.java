/*
 * Content function whose j(Object, Object) runs one of two branches, fixed by which constructor
 * built the instance. Kind 0 holds an account string and a ProfileActivity and passes them to
 * ProfileSection.showSection together with a logout reference bound to the activity. Kind 1 holds
 * a HealthHome and a callback and passes them to HealthComponentsKt.HealthPanel. Both branches
 * return vf.s_2.a.
 */
package app.listeners;

import app.activity.HealthHome;
import app.health.ui.HealthComponentsKt;

import com.oblanex.ai.profile.ui.ProfileActivity;

public final class LogoutContent implements jg.o_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LogoutContent(String str, ProfileActivity profileActivity) {
        this.kind = 0;
        this.first = str;
        this.second = profileActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                String str = (String) first;
                ProfileActivity profileActivity = (ProfileActivity) second;
                s0.m_2 composer = (s0.m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body is skipped, and w() is called instead, only when the low two bits of
                // the int argument equal 2 and u() returns true. For example, 2 with u() true
                // skips, while 0 or 3 always runs the body.
                if ((intValue & 3) != 2 || !composer.u()) {
                    boolean changed = composer.l(profileActivity);
                    Object logout = composer.g();
                    // Remember the logout function reference across recompositions.
                    if (changed || logout == s0.m_2.a_2.a) {
                        // LogoutRef targets the activity's logout() method. C() stores it so that
                        // later runs can get it back from g().
                        logout = new ProfileActivity.LogoutRef(0, profileActivity, ProfileActivity.class, "logout", "logout()V", 0);
                        composer.C(logout);
                    }
                    ProfileSection.showSection(str, (jg.a_2) logout, composer, 0);
                } else {
                    composer.w();
                }
                return vf.s_2.a;
            default:
                HealthHome healthHome = (HealthHome) first;
                jg.a_2 function0 = (jg.a_2) second;
                ((Integer) obj2).intValue();
                // The int argument is read but its value is not used; HealthPanel always receives
                // c0.k_2.c(1).
                HealthComponentsKt.HealthPanel(healthHome, function0, (s0.m_2) obj, c0.k_2.c(1));
                return vf.s_2.a;
        }
    }

    /**
     * The int parameter is accepted but not stored.
     */
    public LogoutContent(HealthHome healthHome, jg.a_2 function0, int changed) {
        this.kind = 1;
        this.first = healthHome;
        this.second = function0;
    }
}
