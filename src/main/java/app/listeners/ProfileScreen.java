/*
 * Builds the profile tab body as a padded column. It holds a title from profile_tab_title, the
 * account string and a Components.PrimaryButton labelled profile_logout, with onLogout passed to
 * the button and z7_2 spacers between the items. The column node is emitted through an ordered
 * series of composer calls: t(), then f(factory) or A(), then the property writes, and finally
 * H(). This order must be kept. The whole body is bypassed with w() when the low two bits of the
 * int argument equal 2 and u() returns true.
 */
package app.listeners;

import app.dialog.Components;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;

public final class ProfileScreen implements jg.o_2 {
    public final String account;
    public final jg.a_2 onLogout;

    public ProfileScreen(String account, jg.a_2 onLogout) {
        this.account = account;
        this.onLogout = onLogout;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.u()) {
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.g_2.c, 28);
            z.q_2 measurePolicy = z.o_2.a(z.b_2.c, e1.b_2.a_2.n, composer, 54);
            int keyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2 materialized = e1.g_2.c(padded, composer);
            d2.g_2.a_5.getClass();
            g0_2$a factory = d2.g_2.a_2.b_5;
            // Emit the column layout node inline.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // m() chooses between f(factory), which receives the factory, and A(). Exactly one of
            // them runs before the property writes.
            if (composer.m()) {
                composer.f(factory);
            } else {
                composer.A();
            }
            s0.f4_2.a(measurePolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // keyHash is written only when m() is true or when the value from g() differs from
            // keyHash, so an unchanged value skips the write.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(keyHash))) {
                l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            String title = i2.g_2.a(R.string.profile_tab_title, composer);
            long titleSize = c0.l1_2.c(26);
            r2.p_2 titleWeight = r2.p_2.k;
            // Both text lines read their color from this ThemeProvider.LocalColors through n():
            // textPrimary for the title and textSecondary for the account.
            s0.c4_2 localColors = ThemeProvider.LocalColors;
            o0.h5_2.b(title, null, ((ThemeColors) composer.n(localColors)).textPrimary, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            id.z7_2.a(androidx.compose.foundation.layout.g_2.c(modifierCompanion, 8), composer);
            long accountColor = ((ThemeColors) composer.n(localColors)).textSecondary;
            String str = this.account;
            o0.h5_2.b(str, null, accountColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            id.z7_2.a(androidx.compose.foundation.layout.g_2.c(modifierCompanion, 40), composer);
            // onLogout is passed to PrimaryButton unchanged; this screen adds no step of its own
            // before it.
            Components.PrimaryButton(i2.g_2.a(R.string.profile_logout, composer), null, false, null, null, 0L, this.onLogout, composer, 0, 62);
            // H() closes what t() opened and is reached on every path that got past the v() check.
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
