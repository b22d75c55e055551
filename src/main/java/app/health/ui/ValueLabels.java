/*
 * Draws a column of two text lines from string resources. The first comes from $emptyRes, in the
 * theme text color at size 15. The second comes from $contentDescRes, in muted color at size 14.
 * The column node is emitted by hand: policy, local map, key hash and modifier are set before the
 * two texts, and one composer.H() call follows them.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

public final class ValueLabels implements jg.o_2 {
    public final int $emptyRes;
    /**
     * This resource is rendered as the visible second line of text.
     */
    public final int $contentDescRes;

    public ValueLabels(int i, int i2) {
        this.$emptyRes = i;
        this.$contentDescRes = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // The body is skipped only when the low two change bits equal 2 and u() returns true.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.u()) {
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            e1.h_2 materialized = e1.g_2.c(modifierCompanion, composer);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            // The node can only be emitted into a composer that has an applier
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
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            // The key hash is written again only when m() is true or g() differs from
            // compositeKeyHash.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            // Both resource ids are resolved through i2.g_2.a on every pass that is not skipped.
            String title = i2.g_2.a(this.$emptyRes, composer);
            long titleSize = c0.l1_2.c(15);
            r2.p_2 weight = r2.p_2.k;
            s0.c4_2 localColors = ThemeProvider.LocalColors;
            o0.h5_2.b(title, null, ((ThemeColors) composer.n(localColors)).text, titleSize, weight, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026);
            String a4 = i2.g_2.a(this.$contentDescRes, composer);
            long textSize = c0.l1_2.c(14);
            long mutedColor = ((ThemeColors) composer.n(localColors)).textMuted;
            // y4 (20) goes only to the second text, in the slot where the first call passes 0L.
            long y4 = c0.l1_2.c(20);
            o0.h5_2.b(a4, androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), mutedColor,
                    textSize, null, 0L, null, null, y4, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            // A single H() follows the two texts, matching the one node opened above.
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
