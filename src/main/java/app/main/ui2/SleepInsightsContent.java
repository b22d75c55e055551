/*
 * Lays out the sleep time distribution block inside one node. The block is a title, then
 * SleepChartKt.SleepDistributionChart, and, when the night section is hidden, a row with start and
 * end text. The chart gets one DistSeg per day entry. Its DistPiece list is built from the
 * summary's pieces only when the night section is shown. Chart height depends on whether sections
 * is empty and whether the night section is shown.
 */
package app.main.ui2;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.ArrayList;
import java.util.List;

import app.activity.SleepDay;
import app.activity.SleepPiece;
import app.activity.SleepStage;
import app.health2.SleepSessionKind;

import chart.DistPiece;
import chart.DistSeg;
import chart.DistZoom;
import chart.SleepChartKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import o0.h5_2;

import s0.c4_2;
import s0.e2_2;
import s0.f4_2;

import theme.ThemeColors;
import theme.ThemeProvider;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class SleepInsightsContent implements jg.o_2 {
    public final List $dayEntries;
    public final int $spacing;
    public final Function1 $onDayClick;
    public final ArrayList $sections;
    public final boolean $showNightSection;
    public final SleepDay $summaryData;
    public final int $columns;
    public final Function1 $onTitleClick;
    public final DistZoom $chartData;
    public final Function1 $onIconClick;
    public final String $highlightedDate;

    public SleepInsightsContent(List dayEntries, int spacing, Function1 onDayClick, ArrayList sections, boolean showNightSection, SleepDay summaryData, int columns, Function1 onTitleClick, DistZoom chartData, Function1 onIconClick, String highlightedDate) {
        this.$dayEntries = dayEntries;
        this.$spacing = spacing;
        this.$onDayClick = onDayClick;
        this.$sections = sections;
        this.$showNightSection = showNightSection;
        this.$summaryData = summaryData;
        this.$columns = columns;
        this.$onTitleClick = onTitleClick;
        this.$chartData = chartData;
        this.$onIconClick = onIconClick;
        this.$highlightedDate = highlightedDate;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // $summaryData is read before the skip check, so it must be non-null even when nothing is
        // emitted.
        List<SleepPiece> pieces = this.$summaryData.pieces;
        s0.m_2 composer = (s0.m_2) composerArg;
        // Only the low two bits decide. For a changed value of 6 (binary 110) they equal 2, so the
        // result of u() chooses between w() and emitting. For 7 they equal 3, and everything is
        // emitted.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            e1.h_2 columnModifier = androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0F);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int keyHash = composer.E();
            e2_2 currentLocals = composer.z();
            e1.h_2 modifierC = e1.g_2.c(columnModifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a setCompositeKeyHash = d2.g_2.a_2.b_5;
            // When v() returns null, s0.j_2.a() runs and then throw null, so nothing below runs
            // without it.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // m() selects between passing the setter to f and calling A(). The f4_2.a calls that
            // follow run on both paths.
            if (composer.m()) {
                composer.f(setCompositeKeyHash);
            } else {
                composer.A();
            }
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(currentLocals, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setCompositeKeyHash2 = d2.g_2.a_2.g;
            // The key hash is written when m() is true or when g() no longer equals keyHash, so an
            // unchanged hash is left alone.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash)) {
                l1.m1_2.b(keyHash, composer, keyHash, setCompositeKeyHash2);
            }
            f4_2.a(modifierC, d2.g_2.a_2.d_4, composer);
            // The title text comes from the string resource main_sleep_time_dist, with size 16 and
            // weight r2.p_2.k. Its color is textPrimary of the ThemeColors read through
            // ThemeProvider.LocalThemeColors.
            String title = i2.g_2.a(com.oblanex.app.R.string.main_sleep_time_dist, composer);
            long titleSize = c0.l1_2.c(16);
            r2.p_2 titleWeight = r2.p_2.k;
            h5_2.b(title, null, ((ThemeColors) composer.n(ThemeProvider.LocalThemeColors)).textPrimary, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            Iterable list2 = this.$dayEntries;
            // collectionSizeOrDefault returns the real size for a Collection and 10 for any other
            // Iterable, and the result only presizes the list.
            int stageCount = CollectionsKt.collectionSizeOrDefault(list2, 10);
            ArrayList arrayList2 = new ArrayList<>(stageCount);
            // Each SleepStage maps to one DistSeg in the same order. The DistSeg carries start,
            // end, name, minutes and the stage color converted through l1.b1_2.b.
            for (SleepStage sleepStage : (Iterable<SleepStage>) list2) {
                String str2 = sleepStage.start;
                String str3 = sleepStage.end;
                String str4 = sleepStage.name;
                int i3 = sleepStage.minutes;
                long color = l1.b1_2.b(sleepStage.color);
                // When $highlightedDate is null no segment is dimmed. Otherwise a stage stays
                // undimmed only if its category equals that string exactly, so with "deep"
                // highlighted a "light" stage is dimmed.
                String str = this.$highlightedDate;
                // segments outside the highlighted category are dimmed
                boolean dimmed = str != null && !Intrinsics.areEqual(sleepStage.category, str);
                arrayList2.add(new DistSeg(str2, str3, str4, i3, color, dimmed));
            }
            e1.h_2 chartWidth = androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0F);
            ArrayList arrayList = this.$sections;
            // Height starts at 88 and gains CHART_PADDING when sections is not empty. ROW_HEIGHT
            // is added below when the night section is shown. With empty sections and no night
            // section it stays 88.
            float chartHeight = arrayList.isEmpty() ? 88 : 88 + SleepChartKt.CHART_PADDING;
            boolean showNight = this.$showNightSection;
            e1.h_2 modifierH = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(chartWidth,
                    chartHeight + (showNight ? SleepChartKt.ROW_HEIGHT : 0)), 0.0F, 12, 0.0F, 0.0F, 13);
            List pieceItems;
            // Pieces become DistPiece entries only for the night section. Otherwise CollectionsKt.emptyList() is
            // passed and pieces is not iterated.
            if (!showNight) {
                pieceItems = CollectionsKt.emptyList();
            } else {
                int pieceCount = CollectionsKt.collectionSizeOrDefault(pieces, 10);
                ArrayList arrayList3 = new ArrayList<>(pieceCount);
                pieceItems = arrayList3;
                for (SleepPiece sleepPiece : pieces) {
                    int size = sleepPiece.stages.size();
                    String start = sleepPiece.start;
                    String end = sleepPiece.end;
                    // isNap is true for every SleepSessionKind except NIGHT.
                    boolean isNap = sleepPiece.kind != SleepSessionKind.NIGHT;
                    // The arguments go in the order start, stage count, isNap, end, which is not
                    // the order they are read above.
                    arrayList3.add(new DistPiece(start, size, isNap, end));
                }
            }
            // The chart receives the segments, the stored spacing, columns, callbacks and chart
            // data, the sections list, and pieceItems, which is empty unless the night section is
            // shown.
            SleepChartKt.SleepDistributionChart(arrayList2, this.$spacing, this.$onDayClick, modifierH, arrayList, pieceItems, this.$columns, this.$onTitleClick, this.$chartData, this.$onIconClick, composer, 0);
            if (!showNight) {
                composer.J(856356279);
                // wf.u_2.G runs on pieces only in this branch, so pieces is not passed to it when
                // the night section is shown.
                SleepPiece sleepPiece2 = wf.u_2.G(pieces);
                e1.h_2 modifierH2 = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0F),
                        0.0F, 8, 0.0F, 0.0F, 13);
                // This row follows the same node sequence as the block above: E(), z(), the v()
                // check, t(), then f or A(), then the policy, locals, key hash and modifier steps.
                u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.j, composer, 0);
                int keyHash2 = composer.E();
                e2_2 currentLocals2 = composer.z();
                e1.h_2 modifierC_4 = e1.g_2.c(modifierH2, composer);
                d2.g_2.a_5.getClass();
                g0_2$a setCompositeKeyHash3 = d2.g_2.a_2.b_5;
                if (composer.v() == null) {
                    s0.j_2.a();
                    throw null;
                }
                composer.t();
                if (composer.m()) {
                    composer.f(setCompositeKeyHash3);
                } else {
                    composer.A();
                }
                f4_2.a(rowPolicy, d2.g_2.a_2.f, composer);
                f4_2.a(currentLocals2, d2.g_2.a_2.e_4, composer);
                g_2$a_2$a setCompositeKeyHash4 = d2.g_2.a_2.g;
                if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash2)) {
                    l1.m1_2.b(keyHash2, composer, keyHash2, setCompositeKeyHash4);
                }
                f4_2.a(modifierC_4, d2.g_2.a_2.d_4, composer);
                String str5 = sleepPiece2.start;
                long labelSize = c0.l1_2.c(13);
                r2.p_2 labelWeight = r2.p_2.k;
                c4_2 localColors = ThemeProvider.LocalThemeColors;
                long f5 = ((ThemeColors) composer.n(localColors)).textSecondary;
                // Both texts get v1_2.a(layoutConstants, 1.0F) as their modifier, size 13, weight
                // r2.p_2.k and textSecondary color. Only the end text also receives x2.g_2(6).
                h5_2.b(str5, v1_2.a(layoutConstants, 1.0F), f5, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131024);
                String end = sleepPiece2.end;
                long endSize = c0.l1_2.c(13);
                long endColor = ((ThemeColors) composer.n(localColors)).textSecondary;
                h5_2.b(end, v1_2.a(layoutConstants, 1.0F), endColor, endSize, labelWeight, 0L, null, new x2.g_2(6), 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 130512);
                composer.H();
            } else {
                composer.J(830606222);
            }
            // B() and H() run after either branch and close what was opened before the title.
            composer.B();
            composer.H();
        }
        return vf.Unit.a;
    }
}
