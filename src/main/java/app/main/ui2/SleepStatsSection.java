/*
 * Renders the stage list of one SleepDay. An outer full-width column holds a 16-unit title in the
 * primary text colour, then an inner full-width column, offset by 8 through f_2.h, that holds one
 * SleepScreenKt.SleepStageRow per entry of stats.stages in list order. Both columns go through the
 * same setup sequence, using setter objects and a node factory that are created once for the outer
 * column and reused for the inner one. When the low two bits of the changed flags are 2 and
 * composer.u() returns true, composer.w() is called instead of emitting content.
 */
package app.main.ui2;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import o0.h5_2;

import s0.e2_2;
import s0.f4_2;

public final class SleepStatsSection implements jg.o_2 {
    /**
     * Only its stages list is read, and it is walked again on every pass through the else branch.
     */
    public final app.activity.SleepDay stats;

    public SleepStatsSection(app.activity.SleepDay stats) {
        this.stats = stats;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
            z.b_2.l_2 top = z.b_2.b;
            e1.d_2.a_2 start = e1.b_2.a_2.m;
            z.q_2 outerPolicy = z.o_2.a(top, start, composer, 0);
            int outerKey = composer.E();
            e2_2 outerLocals = composer.z();
            e1.h_2 outerModifier = e1.g_2.c(fullWidth, composer);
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
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(outerPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(outerLocals, setLocals, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // The key hash is rewritten only on first insertion or when the stored key differs;
            // the same check guards the inner column.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), outerKey)) {
                l1.m1_2.b(outerKey, composer, outerKey, setKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(outerModifier, setModifier, composer);
            String title = i2.g_2.a(com.oblanex.app.R.string.main_sleep_stats, composer);
            long titleSize = c0.l1_2.c(16);
            r2.p_2 fontWeight = r2.p_2.k;
            h5_2.b(title, null, ((theme.ThemeColors) composer.n(theme.ThemeProvider.LocalColors)).textPrimary, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            e1.h_2 listModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(modifier, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            z.q_2 listPolicy = z.o_2.a(top, start, composer, 0);
            int listKey = composer.E();
            e2_2 listLocals = composer.z();
            e1.h_2 listMaterialized = e1.g_2.c(listModifier, composer);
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
            f4_2.a(listPolicy, setMeasurePolicy, composer);
            f4_2.a(listLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), listKey)) {
                l1.m1_2.b(listKey, composer, listKey, setKeyHash);
            }
            f4_2.a(listMaterialized, setModifier, composer);
            // composer.J with this fixed key and composer.B below bracket the row loop; keep the
            // two calls paired if the loop changes.
            composer.J(-1175264000);
            ArrayList stages = this.stats.stages;
            // The size is read once. An empty list leaves the title above an inner column with no
            // rows, and any element that is not a SleepStage fails the cast.
            int size = stages.size();
            int index = 0;
            while (index < size) {
                Object stage = stages.get(index);
                index++;
                SleepScreenKt.SleepStageRow((app.activity.SleepStage) stage, composer, 0);
            }
            composer.B();
            // The first composer.H() pairs with the inner column's composer.t(), the second with
            // the outer column's.
            composer.H();
            composer.H();
        }
        return vf.s_2.a;
    }
}
