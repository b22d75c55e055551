/*
 * Lays out the sleep insight card as four nested layout nodes. An outer node holds a column with
 * the main_sleep_insight title, the SleepDay advice and a showClickableLabel that receives the
 * stored onBack callback. Next to that column comes a 104-sized node with a
 * DonutChartKt.ChartLegend ring and a node stacking the score and score label. The score's color
 * from SleepScreenKt.scoreColor is computed once and shared by the ring and both score texts.
 */
package app.main.ui2;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import app.activity.SleepDay;

import chart.DonutChartKt;
import chart.RingData;

import kotlin.jvm.internal.Intrinsics;

import o0.h5_2;

import s0.c4_2;
import s0.e2_2;
import s0.f4_2;

import theme.ThemeColors;
import theme.ThemeProvider;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class SleepInsightsScreen implements jg.o_2 {
    public final SleepDay $src;
    public final jg.a_2 $onBack;

    public SleepInsightsScreen(SleepDay sleepDay, jg.a_2 onBack) {
        this.$src = sleepDay;
        this.$onBack = onBack;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // Only the low two bits are tested. When they equal 2 and u() returns true, j calls w()
        // and emits nothing, and every other value takes the else branch.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int keyHash = composer.E();
            e2_2 currentLocals = composer.z();
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            e1.h_2 modifierC = e1.g_2.c(layoutConstants, composer);
            d2.g_2.a_5.getClass();
            // The four setters read here and below are reused by all four nodes. Each node repeats
            // the same order: E(), z(), the v() check, t(), then f or A(), then the policy,
            // locals, key hash and modifier steps.
            g0_2$a setCompositeKeyHash = d2.g_2.a_2.b_5;
            // A null result from v() ends in s0.j_2.a() followed by throw null, so no node starts
            // without it.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(setCompositeKeyHash);
            } else {
                composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocal = d2.g_2.a_2.e_4;
            f4_2.a(currentLocals, setLocal, composer);
            g_2$a_2$a setCompositeKeyHash2 = d2.g_2.a_2.g;
            // The key hash is written only when m() is true or g() differs from the hash read at
            // the start of this node.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash)) {
                l1.m1_2.b(keyHash, composer, keyHash, setCompositeKeyHash2);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(modifierC, setModifier, composer);
            e1.h_2 modifierH = androidx.compose.foundation.layout.f_2.h(v1_2.a(layoutConstants, 1.0F), 0.0F, 0.0F, 16, 0.0F, 11);
            z.b_2.l_2 top = z.b_2.b;
            z.q_2 columnPolicy = z.o_2.a(top, e1.b_2.a_2.m, composer, 0);
            int keyHash2 = composer.E();
            e2_2 currentLocals2 = composer.z();
            e1.h_2 modifierC_2 = e1.g_2.c(modifierH, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(setCompositeKeyHash);
            } else {
                composer.A();
            }
            f4_2.a(columnPolicy, setMeasurePolicy, composer);
            f4_2.a(currentLocals2, setLocal, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash2)) {
                l1.m1_2.b(keyHash2, composer, keyHash2, setCompositeKeyHash2);
            }
            f4_2.a(modifierC_2, setModifier, composer);
            String title = i2.g_2.a(com.oblanex.app.R.string.main_sleep_insight, composer);
            long titleSize = c0.l1_2.c(14);
            c4_2 localColors = ThemeProvider.LocalThemeColors;
            // The title uses size 14 and textSecondary with no weight.
            h5_2.b(title, null, ((ThemeColors) composer.n(localColors)).textSecondary, titleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                    0, 131058);
            SleepDay sleepDay = this.$src;
            String str = sleepDay.advice;
            int i = sleepDay.score;
            long adviceSize = c0.l1_2.c(13);
            long adviceColor = ((ThemeColors) composer.n(localColors)).textSecondary;
            long lineHeight = c0.l1_2.c(19);
            h5_2.b(str, androidx.compose.foundation.layout.f_2.h(layoutConstants, 0.0F, 6, 0.0F, 0.0F, 13), adviceColor, adviceSize, null, 0L, null,
                    null, lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            SleepScreenKt.showClickableLabel(i2.g_2.a(com.oblanex.app.R.string.main_detail_ai_sheet, composer),
                    androidx.compose.foundation.layout.f_2.h(layoutConstants, 0.0F, 14, 0.0F, 0.0F, 13), this.$onBack, composer, 48);
            // This H() closes the column, so the ring node that follows sits beside it inside the
            // outer node rather than within the column.
            composer.H();
            // The color is derived once from the score, so the ring, the number and the label
            // always match.
            long jScoreColor = SleepScreenKt.scoreColor(i);
            // The same 104 sizes both the node holding the ring and the ring's own modifier.
            float f2 = 104;
            e1.h_2 modifierG = androidx.compose.foundation.layout.g_2.g(layoutConstants, f2);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int keyHash3 = composer.E();
            e2_2 currentLocals3 = composer.z();
            e1.h_2 modifierC_3 = e1.g_2.c(modifierG, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(setCompositeKeyHash);
            } else {
                composer.A();
            }
            f4_2.a(boxPolicy, setMeasurePolicy, composer);
            f4_2.a(currentLocals3, setLocal, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash3)) {
                l1.m1_2.b(keyHash3, composer, keyHash3, setCompositeKeyHash2);
            }
            f4_2.a(modifierC_3, setModifier, composer);
            // ring filled to score percent
            DonutChartKt.ChartLegend(m2.h0_2.g(new RingData(i / 100.0F, jScoreColor)), androidx.compose.foundation.layout.g_2.g(layoutConstants, f2),
                    composer, 48);
            // This node is opened after the ring inside the same parent, so the score texts are
            // emitted after the chart.
            z.q_2 scorePolicy = z.o_2.a(top, e1.b_2.a_2.n, composer, 48);
            int keyHash4 = composer.E();
            e2_2 currentLocals4 = composer.z();
            e1.h_2 modifierC_5 = e1.g_2.c(layoutConstants, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(setCompositeKeyHash);
            } else {
                composer.A();
            }
            f4_2.a(scorePolicy, setMeasurePolicy, composer);
            f4_2.a(currentLocals4, setLocal, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash4)) {
                l1.m1_2.b(keyHash4, composer, keyHash4, setCompositeKeyHash2);
            }
            f4_2.a(modifierC_5, setModifier, composer);
            // The score is shown as its plain decimal string at size 34 and weight r2.p_2.k.
            // scoreLabel follows at size 12, both in the score color.
            h5_2.b(String.valueOf(i), null, jScoreColor, c0.l1_2.c(34), r2.p_2.k, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            h5_2.b(sleepDay.scoreLabel, null, jScoreColor, c0.l1_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            // These three H() calls close, in order, the score node, the ring node and the outer
            // node.
            composer.H();
            composer.H();
            composer.H();
        }
        return vf.Unit.a;
    }
}
