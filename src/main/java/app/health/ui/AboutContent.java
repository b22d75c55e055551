/*
 * Lays out one row showing a title built from a string resource formatted with the detail model's
 * title, followed by a "›" arrow in the theme's muted text colour. The row node is created on the
 * first pass and reused afterwards. Its policy, local map, key hash and modifier are written into
 * it, then both texts are emitted inside it and the node is closed.
 */
package app.health.ui;

import app.activity.DetailModel;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

import d2.g0_2$a;
import d2.g_2$a_2$a;

public final class AboutContent implements jg.o_2 {
    public final DetailModel detail;

    public AboutContent(DetailModel detail) {
        this.detail = detail;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // The body runs unless the low two bits of changedArg equal 2 and u() returns true. For
        // example, changedArg 3 always lays the row out, while changedArg 2 with u() true goes
        // only to w().
        if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.u()) {
            z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int keyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 materialized = e1.g_2.c(modifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // v() must return non-null here; otherwise s0.j_2.a() runs and the method ends by
            // throwing.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // m() picks the path: when true a new node is made from the node factory, otherwise
            // A() reuses the existing one.
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            s0.f4_2.a(rowPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // The key hash is written only for a new node or when the stored value differs from
            // keyHash, so passes where nothing changed skip the write.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash)) {
                l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            String title = i2.g_2.b(com.oblanex.app.R.string.main_detail_about_title, new Object[]{detail.title}, composer);
            long titleSize = c0.l1_2.c(15);
            r2.p_2 titleWeight = r2.p_2.k;
            s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
            long textColor = ((ThemeColors) composer.n(colorsLocal)).text;
            o0.h5_2.b(title, z.v1_2.a(modifier, 1.0F), textColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            long arrowSize = c0.l1_2.c(22);
            o0.h5_2.b("\u203a", null, ((ThemeColors) composer.n(colorsLocal)).textMuted, arrowSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // Closes the node begun with t() above; both texts belong to it.
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
