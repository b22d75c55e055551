package app.listeners;

import theme.ThemeProvider;

import com.oblanex.ai.profile.ui.ProfileActivity;

/**
 * Content function that calls ThemeProvider.ProvideTheme with a body built by a1.b_2.b around a
 * new LogoutContent for the stored account and activity. It runs that or calls w(), depending on
 * the low two bits of the int argument and u().
 */
public final class ProfileContent implements jg.o_2 {
    public final String account;
    public final ProfileActivity activity;

    public ProfileContent(String account, ProfileActivity activity) {
        this.account = account;
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.u()) {
            // A new LogoutContent is created on each run and handed to a1.b_2.b along with a fixed
            // int constant.
            ThemeProvider.ProvideTheme(a1.b_2.b(-998184543, new LogoutContent(this.account, this.activity), composer), composer, 48);
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
