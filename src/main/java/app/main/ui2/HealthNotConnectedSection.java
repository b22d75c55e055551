/*
 * Draws the health-not-connected prompt as one column: a 16-unit title in the theme's primary text
 * colour, a 13-unit subtitle in the secondary colour, a 12-unit spacer and a FillBox with the link
 * icon that receives onConnect. When the low two bits of the changed argument equal 2 and
 * composer.u() returns true, j calls composer.w() and emits none of this. For example, changed 2
 * may take that path, while 0, 1 or 3 always build the column.
 */
package app.main.ui2;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import app.memo.ui2.MemoShareUtils;

import kotlin.jvm.internal.Intrinsics;
import o0.h5_2;

import s0.c4_2;
import s0.e2_2;
import s0.f4_2;

public final class HealthNotConnectedSection implements jg.o_2 {
    /**
     * Handed unchanged to FillBox; j never calls it itself.
     */
    public final jg.a_2 onConnect;

    public HealthNotConnectedSection(jg.a_2 onConnect) {
        this.onConnect = onConnect;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnKey = composer.E();
            e2_2 columnLocals = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 columnModifier = e1.g_2.c(modifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // A null from composer.v() ends the call: s0.j_2.a() runs, and if it returns, the
            // following throw null raises a NullPointerException.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(columnLocals, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // The key hash is written on first insertion or when the stored value differs from
            // columnKey, not on every pass.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnKey)) {
                l1.m1_2.b(columnKey, composer, columnKey, setKeyHash);
            }
            f4_2.a(columnModifier, d2.g_2.a_2.d_4, composer);
            String title = i2.g_2.a(com.oblanex.app.R.string.main_health_not_connected_title, composer);
            long titleSize = c0.l1_2.c(16);
            r2.p_2 fontWeight = r2.p_2.k;
            c4_2 localColors = theme.ThemeProvider.LocalColors;
            h5_2.b(title, null, ((theme.ThemeColors) composer.n(localColors)).textPrimary, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131026);
            String subtitle = i2.g_2.a(com.oblanex.app.R.string.main_sleep_not_connected_sub, composer);
            long subtitleSize = c0.l1_2.c(13);
            h5_2.b(subtitle, null, ((theme.ThemeColors) composer.n(localColors)).textSecondary, subtitleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                    0, 131058);
            MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 12), composer);
            app.dialog.Components.FillBox(i2.g_2.a(com.oblanex.app.R.string.main_health_go_connect, composer), null, false,
                    com.oblanex.app.R.drawable.ic_mx_link, null, 0L, onConnect, composer, 0, 54);
            // Pairs with composer.t() above; anything meant to sit inside the column must come
            // before this call.
            composer.H();
        }
        return vf.s_2.a;
    }
}
