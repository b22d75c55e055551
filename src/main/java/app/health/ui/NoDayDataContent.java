/*
 * Composes a placeholder: a box sized by g_2.b(…, 1.0f) and aligned by e1.b_2.a_2.e. The box holds
 * the main_activity_no_day_data string at size 14, in the textSecondary color of the theme read
 * through composer.n(ThemeProvider.colorsLocal). It skips everything with w() when the low two
 * bits of the second argument are 2 and composer.u() is true.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

public final class NoDayDataContent implements jg.o_2 {
    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
            return vf.s_2.a;
        }
        e1.h_2 fillModifier = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0f);
        b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
        int keyHash = composer.E();
        s0.e2_2 localMap = composer.z();
        e1.h_2 boxModifier = e1.g_2.c(fillModifier, composer);
        d2.g_2.a_5.getClass();
        g0_2$a constructor = d2.g_2.a_2.b_5;
        // throw null follows s0.j_2.a() when v() is null, so the box is never opened without it.
        if (composer.v() == null) {
            s0.j_2.a();
            throw null;
        }
        composer.t();
        if (composer.m()) {
            composer.f(constructor);
        } else {
            composer.A();
        }
        s0.f4_2.a(boxPolicy, d2.g_2.a_2.f, composer);
        s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
        g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
        // The key hash is written only on the m() path or when the value g() returns differs from
        // keyHash.
        if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(keyHash))) {
            l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
        }
        s0.f4_2.a(boxModifier, d2.g_2.a_2.d_4, composer);
        String text = i2.g_2.a(com.oblanex.app.R.string.main_activity_no_day_data, composer);
        long fontSize = c0.l1_2.c(14);
        long color = ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).textSecondary;
        o0.h5_2.b(text, null, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        // Closes the box opened above.
        composer.H();
        return vf.s_2.a;
    }
}
