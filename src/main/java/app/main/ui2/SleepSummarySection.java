/*
 * Lays out a sleep summary from one SleepPeriod as an outer column. Its first child is a header
 * row holding a text column (score, delta chip and average line) and a one-point score ring chart;
 * below that come a styled insight paragraph and a text action button that receives onAction. The
 * period alone chooses month or week wording for both the delta and the average lines, and the
 * caller's textColor colours only the delta text. Each column and row goes through the same setup
 * sequence with shared setter objects, and the composer.H() calls match those openings in reverse
 * order: score row, text column, header row, outer column.
 */
package app.main.ui2;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import kotlin.jvm.internal.Intrinsics;
import l1.h2_2;

import o0.h5_2;

import s0.c4_2;
import s0.e2_2;
import s0.f4_2;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class SleepSummarySection implements jg.o_2 {
    public final jg.a_2 onAction;
    public final app.activity.SleepPeriod summary;
    public final app.activity.Period period;
    /**
     * Used only for the delta chip text; the score, average and insight colours come from
     * theme.ThemeColors.
     */
    public final long textColor;

    public SleepSummarySection(jg.a_2 onAction, app.activity.SleepPeriod summary, app.activity.Period period, long textColor) {
        this.onAction = onAction;
        this.summary = summary;
        this.period = period;
        this.textColor = textColor;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        app.activity.SleepPeriod data = summary;
        int score = data.score;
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
            // As in the other setups, the key hash is written on first insertion or when the
            // stored key differs.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), outerKey)) {
                l1.m1_2.b(outerKey, composer, outerKey, setKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(outerModifier, setModifier, composer);
            z.b_2.e_2 rowStart = z.b_2.a;
            u1_2 headerRowPolicy = s1_2.b(rowStart, e1.b_2.a_2.k, composer, 48);
            int headerRowKey = composer.E();
            e2_2 headerRowLocals = composer.z();
            e1.h_2 headerRowModifier = e1.g_2.c(modifier, composer);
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
            f4_2.a(headerRowPolicy, setMeasurePolicy, composer);
            f4_2.a(headerRowLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), headerRowKey)) {
                l1.m1_2.b(headerRowKey, composer, headerRowKey, setKeyHash);
            }
            f4_2.a(headerRowModifier, setModifier, composer);
            // The text column's modifier comes from v1_2.a with 1.0, while the ring chart later
            // gets g_2.g with 72; both are children of the header row.
            e1.h_2 weighted = v1_2.a(modifier, 1.0F);
            z.q_2 textColumnPolicy = z.o_2.a(top, start, composer, 0);
            int textColumnKey = composer.E();
            e2_2 textColumnLocals = composer.z();
            e1.h_2 textColumnModifier = e1.g_2.c(weighted, composer);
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
            f4_2.a(textColumnPolicy, setMeasurePolicy, composer);
            f4_2.a(textColumnLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), textColumnKey)) {
                l1.m1_2.b(textColumnKey, composer, textColumnKey, setKeyHash);
            }
            f4_2.a(textColumnModifier, setModifier, composer);
            // The score row holds the score number and the delta chip, using e1.b_2.a_2.l where
            // the header row uses e1.b_2.a_2.k.
            u1_2 scoreRowPolicy = s1_2.b(rowStart, e1.b_2.a_2.l, composer, 48);
            int scoreRowKey = composer.E();
            e2_2 scoreRowLocals = composer.z();
            e1.h_2 scoreRowModifier = e1.g_2.c(modifier, composer);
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
            f4_2.a(scoreRowPolicy, setMeasurePolicy, composer);
            f4_2.a(scoreRowLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), scoreRowKey)) {
                l1.m1_2.b(scoreRowKey, composer, scoreRowKey, setKeyHash);
            }
            f4_2.a(scoreRowModifier, setModifier, composer);
            // Shown as the plain integer; for example, a score of 83 renders as 83 at 44-unit
            // size.
            String scoreText = String.valueOf(score);
            long scoreSize = c0.l1_2.c(44);
            r2.p_2 fontWeight = r2.p_2.k;
            c4_2 localColors = theme.ThemeProvider.LocalColors;
            h5_2.b(scoreText, null, ((theme.ThemeColors) composer.n(localColors)).textPrimary, scoreSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131026);
            String delta = data.scoreDelta;
            app.activity.Period currentPeriod = period;
            app.activity.Period month = app.activity.Period.MONTH;
            // Only Period.MONTH picks the month string; any other period, including null, falls
            // through to the week wording. scoreDelta is passed unchanged as the single format
            // argument.
            String deltaText = i2.g_2.b(currentPeriod == month ? com.oblanex.app.R.string.main_sleep_vs_last_month
                    : com.oblanex.app.R.string.main_sleep_vs_last_week, new Object[]{delta}, composer);
            long deltaSize = c0.l1_2.c(12);
            // gap holds 8 and feeds both the first and fourth values of the innermost f_2.h call,
            // so changing it moves both at once.
            float gap;
            // Pill-shaped chip: padded, clipped to a rounded shape and tinted with the accent colour
            h5_2.b(deltaText,
                    androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.f_2.h(modifier,
                    gap = 8, 0.0F, 0.0F, gap, 6), g0.f_2.a(999)), l1.z0_2.b(0.12F, ((theme.ThemeColors) composer.n(localColors)).accent), h2_2.a), 10, 4),
                    textColor, deltaSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            // Pairs with the score row's composer.t(); the average line below belongs to the text
            // column.
            composer.H();
            // Uses the same month-or-week choice as the delta line, formatted with
            // data.scoreLabel.
            String averageText = i2.g_2.b(currentPeriod == month ? com.oblanex.app.R.string.main_sleep_month_avg_score
                    : com.oblanex.app.R.string.main_sleep_week_avg_score, new Object[]{data.scoreLabel}, composer);
            long averageSize = c0.l1_2.c(13);
            long averageColor = ((theme.ThemeColors) composer.n(localColors)).textSecondary;
            h5_2.b(averageText, androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 2, 0.0F, 0.0F, 13), averageColor, averageSize, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // Pairs with the text column's composer.t(); the chart that follows is the header
            // row's second child.
            composer.H();
            int ringScore;
            // The single chart point is score / 100 as a float, so 75 gives 0.75; nothing here
            // clamps it, so 120 gives 1.2. Its colour comes from SleepScreenKt.scoreColor.
            chart.ChartDataHolder.Chart(m2.h0_2.g(new chart.ChartDataPoint((ringScore = score) / 100.0F, SleepScreenKt.scoreColor(ringScore))),
                    androidx.compose.foundation.layout.g_2.g(modifier, 72), composer, 48);
            // Pairs with the header row's composer.t(); the insight and the button sit directly in
            // the outer column.
            composer.H();
            // Two nested composer.J groups, matched by the composer.B calls below in reverse
            // order, surround the building of the styled insight, which reads theme colours and a
            // string resource.
            composer.J(1504174232);
            m2.b_2.a_2 builder = new m2.b_2.a_2();
            composer.J(1504175450);
            // Each builder.e result is handed to builder.d in a finally block, so the pairing
            // holds even if the appended text or the resource lookup throws.
            int titleStyle = builder.e(new m2.v_2(((theme.ThemeColors) composer.n(localColors)).textPrimary, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65530));
            try {
                // Two spaces separate the insight title from data.insight, which follows in the
                // secondary colour.
                builder.b(i2.g_2.a(com.oblanex.app.R.string.main_sleep_insight, composer) + "  ");
                vf.s_2 result = vf.s_2.a;
            } finally {
                builder.d(titleStyle);
            }
            composer.B();
            int bodyStyle = builder.e(new m2.v_2(((theme.ThemeColors) composer.n(localColors)).textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534));
            try {
                builder.b(data.insight);
            } finally {
                builder.d(bodyStyle);
            }
            // The finished text from builder.f() goes to h5_2.c at 14-unit size with a 20-unit
            // line height.
            m2.b_2 insightText = builder.f();
            composer.B();
            long insightSize = c0.l1_2.c(14);
            long lineHeight = c0.l1_2.c(20);
            // topPadding, 14, is passed to f_2.h for both the insight text and the action button,
            // so the two keep equal spacing.
            float topPadding = 14;
            h5_2.c(insightText, androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 0L, insightSize, null, 0L, lineHeight, 0,
                    false, 0, 0, null, null, null, composer, 3120, 261108);
            // onAction is passed straight to the button; this class never invokes it.
            SleepScreenKt.TextActionButton(i2.g_2.a(com.oblanex.app.R.string.main_detail_ai_sheet, composer),
                    androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), this.onAction, composer, 48);
            composer.H();
        }
        return vf.s_2.a;
    }
}
