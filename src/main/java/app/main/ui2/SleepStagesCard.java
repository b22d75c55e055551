/*
 * Lays out the sleep-stage card. An outer node built with columnPolicy holds a box node, and the
 * box holds a StageChart of per-category minutes plus a text column with a duration and its label.
 * A row of legend items, one per category, follows the box in the column. Chart segments and
 * legend items follow stages.categories in list order. selectedKey decides which segments are
 * blended toward the background and which legend item is marked, while only selectedCategory
 * supplies the duration and label text. Taps reach onSelect through handler objects kept across
 * runs with composer.g() and composer.C().
 */
package app.main.ui2;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o0.h5_2;

import s0.c4_2;
import s0.e2_2;
import s0.f4_2;
import s0.m_2$a_2$a;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class SleepStagesCard implements jg.o_2 {
    public final app.activity.SleepStages stages;
    public final Function1 onSelect;
    public final String selectedKey;
    public final app.activity.SleepCategory selectedCategory;

    public SleepStagesCard(app.activity.SleepStages stages, Function1 onSelect, String selectedKey,
            app.activity.SleepCategory selectedCategory) {
        this.stages = stages;
        this.onSelect = onSelect;
        this.selectedKey = selectedKey;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        app.activity.SleepStages stages = this.stages;
        ArrayList categories = stages.categories;
        s0.m_2 composer = (s0.m_2) composerArg;
        // The body runs unless the low two bits of changedArg equal 2 and composer.u() returns
        // true; in that case only composer.w() in the else branch runs.
        if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.u()) {
            e1.h_2.a_2 base = e1.h_2.a_2.a;
            e1.h_2 columnModifier = androidx.compose.foundation.layout.g_2.b(base, 1.0F);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnKeyHash = composer.E();
            e2_2 columnLocals = composer.z();
            e1.h_2 columnMaterialized = e1.g_2.c(columnModifier, composer);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            // Every node opened in this method follows one sequence. E() and z() are read first,
            // and a null from v() ends in s0.j_2.a() and a throw. Then t() runs, followed by
            // f(constructor) when m() is true or A() otherwise.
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
            // Policy, locals and modifier are written through f4_2.a with setters from d2.g_2.a_2.
            // The key hash is written only when m() is true or g() differs from the hash read by
            // E().
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(columnLocals, setLocals, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnKeyHash)) {
                l1.m1_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(columnMaterialized, setModifier, composer);
            // The box node is opened before the column is closed. This makes the chart and the
            // text column below children of the box, inside the column.
            e1.h_2 boxModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(base, 1.0F),
                    0.0F, 4, 0.0F, 0.0F, 13);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.h, false);
            int boxKeyHash = composer.E();
            e2_2 boxLocals = composer.z();
            e1.h_2 boxMaterialized = e1.g_2.c(boxModifier, composer);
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
            f4_2.a(boxPolicy, setMeasurePolicy, composer);
            f4_2.a(boxLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), boxKeyHash)) {
                l1.m1_2.b(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            f4_2.a(boxMaterialized, setModifier, composer);
            // J(-2134141339) pairs with the B() right after the loop, bracketing the segment
            // building.
            composer.J(-2134141339);
            // categories is an ArrayList, so collectionSizeOrDefault returns its size and the
            // default 10 is not used. segments ends with exactly one entry per category.
            int capacity = CollectionsKt.collectionSizeOrDefault(categories, 10);
            ArrayList<chart.StageSegment> segments = new ArrayList<>(capacity);
            int size = categories.size();
            int index = 0;
            String selectedKey;
            // selectedKey is assigned before the exit test, so after the loop it holds
            // this.selectedKey even when categories is empty. The legend loop further down reads
            // it.
            while (true) {
                selectedKey = this.selectedKey;
                if (index >= size) {
                    break;
                }
                Object item = categories.get(index);
                index++;
                app.activity.SleepCategory category = (app.activity.SleepCategory) item;
                // The color goes through l1.b1_2.b, and minutes is widened to float. Both go into
                // the segment unchanged unless the branch below replaces color.
                long color = l1.b1_2.b(category.color);
                float minutes = category.minutes;
                // Blending happens only when selectedKey is non-null and differs from this
                // category's key. Example: with categories keyed deep and light and selectedKey
                // light, only deep is blended. With selectedKey null, no segment is changed.
                if (selectedKey != null && !Intrinsics.areEqual(category.key, selectedKey)) {
                    composer.J(1714164390);
                    // Blend stages other than the selected one toward the background color.
                    long background = l1.b1_2.c(((theme.AppColors) composer.n(theme.ThemeKt.LocalAppColors)).isDark
                            ? 4283060057L : 4291744732L);
                    // Both colors are converted into the color space m1.f_2.t before their alpha,
                    // red, green and blue are read, so the channels are combined in that one
                    // space.
                    m1.m_2 colorSpace = m1.f_2.t;
                    long from = l1.z0_2.a(color, colorSpace);
                    long to = l1.z0_2.a(background, colorSpace);
                    float fromAlpha = l1.z0_2.d(from);
                    float fromRed = l1.z0_2.h(from);
                    float fromGreen = l1.z0_2.g(from);
                    float fromBlue = l1.z0_2.e(from);
                    float toAlpha = l1.z0_2.d(to);
                    float toRed = l1.z0_2.h(to);
                    float toGreen = l1.z0_2.g(to);
                    float toBlue = l1.z0_2.e(to);
                    // Each channel is passed with its background counterpart and the fixed factor
                    // 0.78F to a3.b_2.h. The four results rebuild a color in m1.f_2.t, and
                    // l1.z0_2.a then converts it into the background's color space.
                    color = l1.z0_2.a(l1.b1_2.f(a3.b_2.h(fromRed, toRed, 0.78F), a3.b_2.h(fromGreen, toGreen, 0.78F),
                            a3.b_2.h(fromBlue, toBlue, 0.78F), a3.b_2.h(fromAlpha, toAlpha, 0.78F), colorSpace),
                            l1.z0_2.f(background));
                } else {
                    // Each branch calls J with its own number and both share the B() below, so
                    // every iteration closes what it opened.
                    composer.J(1714164158);
                }
                composer.B();
                segments.add(new chart.StageSegment(minutes, color));
            }
            composer.B();
            e1.h_2 chartModifier = androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(base, 1.0F),
                    150);
            boolean stagesChanged = composer.l(stages);
            Function1 onSelect = this.onSelect;
            // | does not short-circuit, so l(stages) and I(onSelect) both run on every pass. The
            // CityNameSelector for stages and onSelect is rebuilt when either reports true or g()
            // returns the empty marker.
            boolean invalid = stagesChanged | composer.I(onSelect);
            Object selectHandler = composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (invalid || selectHandler == empty) {
                selectHandler = new CityNameSelector(stages, onSelect);
                composer.C(selectHandler);
            }
            // The segments list is rebuilt on every run of the body, while the select handler
            // passed here is the kept one.
            chart.StageChartKt.StageChart(segments, chartModifier, 24.0F, true, (Function1) selectHandler, composer, 3504, 0);
            e1.h_2 textColumnModifier = androidx.compose.foundation.layout.f_2.h(base, 0.0F, 0.0F, 0.0F, 6, 7);
            z.q_2 textColumnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.n, composer, 48);
            int textColumnKeyHash = composer.E();
            e2_2 textColumnLocals = composer.z();
            e1.h_2 textColumnMaterialized = e1.g_2.c(textColumnModifier, composer);
            g0_2$a constructor2 = d2.g_2.a_2.b_5;
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(constructor2);
            } else {
                composer.A();
            }
            g_2$a_2$b setMeasurePolicy2 = d2.g_2.a_2.f;
            f4_2.a(textColumnPolicy, setMeasurePolicy2, composer);
            g_2$a_2$d setLocals2 = d2.g_2.a_2.e_4;
            f4_2.a(textColumnLocals, setLocals2, composer);
            g_2$a_2$a setKeyHash2 = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), textColumnKeyHash)) {
                l1.m1_2.b(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash2);
            }
            g_2$a_2$c setModifier2 = d2.g_2.a_2.d_4;
            f4_2.a(textColumnMaterialized, setModifier2, composer);
            // The duration text comes from selectedCategory, not from selectedKey, so a key match
            // is not needed. With no selected category, stages.totalText is shown.
            app.activity.SleepCategory selected = this.selectedCategory;
            String durationText;
            if (selected != null) {
                int totalMinutes = selected.minutes;
                // Minutes split into whole hours and a remainder. 95 gives 1 and 35, producing "1h
                // 35m". 45 gives 0 hours, so bb.w_2.a("m", 45) is used. 120 gives 2 and 0, so
                // bb.w_2.a("h", 2) is used.
                int hours = totalMinutes / 60;
                int minutesPart = totalMinutes % 60;
                if (hours == 0) {
                    durationText = bb.w_2.a("m", minutesPart);
                } else if (minutesPart == 0) {
                    durationText = bb.w_2.a("h", hours);
                } else {
                    durationText = hours + "h " + minutesPart + "m";
                }
                // Only a bb.w_2.a result can be null at this point; if it is, stages.totalText is
                // used instead.
                if (durationText == null) {
                    durationText = stages.totalText;
                }
            } else {
                durationText = stages.totalText;
            }
            long durationSize = c0.l1_2.c(31);
            r2.p_2 weight = r2.p_2.k;
            c4_2 colorsLocal = theme.ThemeKt.LocalAppColors;
            // Both text lines take their colors from the AppColors read through
            // composer.n(LocalAppColors): textPrimary for the duration, textSecondary for the
            // label.
            h5_2.b(durationText, null, ((theme.AppColors) composer.n(colorsLocal)).textPrimary, durationSize, weight, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            String label;
            if (selected != null) {
                label = selected.label;
            } else {
                label = null;
            }
            // The label falls back to the main_sleep_total string resource both when no category
            // is selected and when the selected one has a null label. Each branch calls J with its
            // own number before the shared B().
            if (label == null) {
                composer.J(1221354910);
                label = i2.g_2.a(com.oblanex.app.R.string.main_sleep_total, composer);
            } else {
                composer.J(1221354414);
            }
            composer.B();
            long labelSize = c0.l1_2.c(11);
            h5_2.b(label, null, ((theme.AppColors) composer.n(colorsLocal)).textSecondary, labelSize, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The first H() closes the text column and the second closes the box, so the legend
            // row opened next is a sibling of the box inside the outer column.
            composer.H();
            composer.H();
            e1.h_2 rowModifier = androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(base,
                    1.0F), 0.0F, 18, 0.0F, 0.0F, 13), z.c1_2.Max);
            u1_2 rowPolicy = s1_2.b(z.b_2.g(8), e1.b_2.a_2.j, composer, 6);
            int rowKeyHash = composer.E();
            e2_2 rowLocals = composer.z();
            e1.h_2 rowMaterialized = e1.g_2.c(rowModifier, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(constructor2);
            } else {
                composer.A();
            }
            f4_2.a(rowPolicy, setMeasurePolicy2, composer);
            f4_2.a(rowLocals, setLocals2, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), rowKeyHash)) {
                l1.m1_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash2);
            }
            f4_2.a(rowMaterialized, setModifier2, composer);
            // J(176737029) pairs with the B() after the loop. The row gets one legend item per
            // category, in the same order as the chart segments.
            composer.J(176737029);
            int legendSize = categories.size();
            int legendIndex = 0;
            while (legendIndex < legendSize) {
                Object legendItem = categories.get(legendIndex);
                legendIndex++;
                app.activity.SleepCategory category = (app.activity.SleepCategory) legendItem;
                // An item is marked when selectedKey equals its key. With a null selectedKey, only
                // a category whose key is also null would be marked.
                boolean isSelected = Intrinsics.areEqual(selectedKey, category.key);
                e1.h_2 itemModifier = v1_2.a(base, 1.0F);
                // Each legend item keeps its own handler. A SelectCallback for onSelect and this
                // category is rebuilt when I(onSelect) or I(category) reports true or g() returns
                // the empty marker. Both checks run because | does not short-circuit.
                boolean itemInvalid = composer.I(onSelect) | composer.I(category);
                Object clickHandler = composer.g();
                if (itemInvalid || clickHandler == empty) {
                    clickHandler = new app.memo.ui.SelectCallback(onSelect, 1, category);
                    composer.C(clickHandler);
                }
                SleepScreenKt.stageLegendItem(category, isSelected, itemModifier, (jg.a_2) clickHandler, composer, 0);
            }
            composer.B();
            // These two H() calls close the legend row and then the outer column opened at the top
            // of the body.
            composer.H();
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
