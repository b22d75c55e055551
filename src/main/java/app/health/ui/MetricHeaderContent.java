/*
 * Draws a row with a headline string followed by a chevron icon, using the same sequence as
 * MetricChartContent: the changedArg test, opening a node from composer.t() through the property
 * writes, the two children, then composer.H(). It holds no fields, so one instance can be reused,
 * as ComposableCache does.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

public final class MetricHeaderContent implements jg.o_2 {
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // Only the low two bits of changedArg are tested; when they equal 2 and composer.u() is
        // true, just composer.w() runs and neither text nor icon is emitted.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int hash = composer.E();
            s0.e2_2 csl = composer.z();
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 modifier = e1.g_2.c(modifierCompanion, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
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
            s0.f4_2.a(rowPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(csl, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setCompositeHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), hash)) {
                l1.m1_2.b(hash, composer, hash, setCompositeHash);
            }
            s0.f4_2.a(modifier, d2.g_2.a_2.d_4, composer);
            // The headline is the main_detail_about_title string with the main_metric_cycle string
            // inserted as its one format argument, both looked up on every run.
            String str2 = i2.g_2.b(com.oblanex.app.R.string.main_detail_about_title,
                    new Object[]{i2.g_2.a(com.oblanex.app.R.string.main_metric_cycle, composer)}, composer);
            long fontSize = c0.l1_2.c(15);
            r2.p_2 fontWeight = r2.p_2.k;
            s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
            // Title and icon read colorsLocal separately: text colors the headline at size 15,
            // textMuted colors the chevron, both from the same ThemeColors.
            long textColor = ((ThemeColors) composer.n(colorsLocal)).text;
            o0.h5_2.b(str2, z.v1_2.a(modifierCompanion, 1.0F), textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131024);
            q1.c_2 b2 = i2.d_2.a(com.oblanex.app.R.drawable.ic_chevron_r, 0, composer);
            long mutedColor = ((ThemeColors) composer.n(colorsLocal)).textMuted;
            o0.i0_2.a(b2, null, androidx.compose.foundation.layout.g_2.g(modifierCompanion, 20), mutedColor, composer, 432);
            composer.H();
        }
        return vf.s_2.a;
    }
}
