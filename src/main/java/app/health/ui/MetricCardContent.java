/*
 * Renders one health metric card from a MetricCellData. A header row shows a tinted icon tile and
 * the metric name, and the body below depends on the metric's state. An empty metric shows a dash
 * and a no-data caption. The "cycle" key shows its value or a dash, with a recorded or
 * tap-to-record caption. skinTemp and bloodPressure show the value, an optional unit and the
 * timestamp. Every other key shows the value, the unit, an hours graph and the timestamp. Each
 * layout node opens with composer.t() and ends with composer.H(). Each branch is bracketed by
 * composer.J, using its own fixed key, and composer.B().
 */
package app.health.ui;

import app.dialog.Components;
import app.memo.ui2.MemoShareUtils;
import chart.HoursGraphKt;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeCompositionUtils;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.List;

public final class MetricCardContent implements jg.o_2 {
    /**
     * Every displayed value is read from this object. Its key must be non-null, because hashCode
     * and equals are called on it.
     */
    public final MetricCellData metric;

    public MetricCardContent(MetricCellData metricCellData) {
        this.metric = metricCellData;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        int changed = (Integer) obj2;
        // This is read before the skip check. It is used as the height of the spacer above
        // captions and as the graph height.
        float spacing = HealthDimens.spacing;
        // Uses the same rule as the about screen: low flag bits equal to 2 plus composer.u()
        // returning true means composer.w() runs and nothing is drawn.
        if ((changed & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // The outer column stacks the header row, the gap and the branch-specific body.
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnKey = composer.E();
            s0.e2_2 columnLocals = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 columnModifier = e1.g_2.c(modifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // If composer.v() returns null, s0.j_2.a() is called and then throw null raises a
            // NullPointerException before the node opens.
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
            g_2$a_2$b setPolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setPolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            s0.f4_2.a(columnLocals, setLocals, composer);
            g_2$a_2$a setKey = d2.g_2.a_2.g;
            // The key is rewritten only when composer.m() is true or composer.g() differs from
            // columnKey.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnKey)) {
                l1.m1_2.b(columnKey, composer, columnKey, setKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(columnModifier, setModifier, composer);

            // Header row: icon and metric name
            z.b_2.e_2 rowArrangement = z.b_2.a;
            // The header row is laid out with rowArrangement and e1.b_2.a_2.k alignment, and holds
            // the icon tile, a gap and the name.
            z.u1_2 headerPolicy = z.s1_2.b(rowArrangement, e1.b_2.a_2.k, composer, 48);
            int headerKey = composer.E();
            s0.e2_2 headerLocals = composer.z();
            e1.h_2 headerModifier = e1.g_2.c(modifier, composer);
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
            s0.f4_2.a(headerPolicy, setPolicy, composer);
            s0.f4_2.a(headerLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), headerKey)) {
                l1.m1_2.b(headerKey, composer, headerKey, setKey);
            }
            s0.f4_2.a(headerModifier, setModifier, composer);

            // The icon tile is 30 in size and shaped with g0.f_2.a. Its background is derived from
            // the accent with 0.15F.
            e1.h_2 iconBox = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifier, 30), g0.f_2.a);
            MetricCellData metric = this.metric;
            long accent = metric.accent;
            String unit = metric.unit;
            String value = metric.value;
            String key = metric.key;
            e1.h_2 iconBackground = androidx.compose.foundation.a_2.b(iconBox, l1.z0_2.b(0.15F, accent), l1.h2_2.a);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int boxKey = composer.E();
            s0.e2_2 boxLocals = composer.z();
            e1.h_2 boxModifier = e1.g_2.c(iconBackground, composer);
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
            s0.f4_2.a(boxPolicy, setPolicy, composer);
            s0.f4_2.a(boxLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), boxKey)) {
                l1.m1_2.b(boxKey, composer, boxKey, setKey);
            }
            s0.f4_2.a(boxModifier, setModifier, composer);

            // Pick the icon for the metric key; unknown keys show the heart icon
            int iconRes = com.oblanex.app.R.drawable.ic_m_heart;
            // Matching uses the hash first and then equals, so only exact, case-sensitive keys
            // change the icon. "activity" maps to the steps drawable here, and "heart" or any
            // unknown key keeps the heart default.
            switch (key.hashCode()) {
                case -1655966961:
                    if (!key.equals("activity")) {
                        break;
                    }
                    iconRes = com.oblanex.app.R.drawable.ic_m_steps;
                    break;
                case -1432377761:
                    if (!key.equals("bloodPressure")) {
                        break;
                    }
                    iconRes = com.oblanex.app.R.drawable.ic_m_bp;
                    break;
                case 103596:
                    if (!key.equals("hrv")) {
                        break;
                    }
                    iconRes = com.oblanex.app.R.drawable.ic_m_waveform;
                    break;
                case 3537088:
                    if (!key.equals("spo2")) {
                        break;
                    }
                    iconRes = com.oblanex.app.R.drawable.ic_m_drop;
                    break;
                case 95131878:
                    if (!key.equals("cycle")) {
                        break;
                    }
                    iconRes = com.oblanex.app.R.drawable.ic_m_calendar;
                    break;
                case 99151942:
                    {
                        key.equals("heart");
                        break;
                    }
                case 2143590129:
                    if (!key.equals("skinTemp")) {
                        break;
                    }
                    iconRes = com.oblanex.app.R.drawable.ic_m_thermo;
                    break;
                default:
                    break;
            }
            q1.c_2 painter = i2.d_2.a(iconRes, 0, composer);
            long tint = metric.accent;
            // The icon is drawn at size 17 and tinted with the same accent as the tile background.
            o0.i0_2.a(painter, null, androidx.compose.foundation.layout.g_2.g(modifier, 17), tint, composer, 432);
            // This ends the icon tile. Next come a spacer of width 8 and the name, which is given
            // weight 1.0F so it takes the rest of the row width.
            composer.H();
            float gap = 8;
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, gap), composer);
            Components.StyledText(metric.name, ThemeCompositionUtils.defaultTextStyle(composer), z.v1_2.a(modifier, 1.0F), 0L, 9.0F, composer, 24576, 8);
            // This ends the header row. A vertical gap of 8 then separates it from the body.
            composer.H();
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(modifier, gap), composer);
            boolean empty = metric.empty;
            int largeSize = 24;
            // The empty check comes before the key check, so an empty cycle card still shows the
            // dash and the no-data caption instead of the cycle captions.
            if (empty) {
                composer.J(485286856);
                long valueSize = c0.l1_2.c(24);
                r2.p_2 bold = r2.p_2.k;
                o0.h5_2.b("\u2014", null, ThemeCompositionUtils.currentColors(composer).text, valueSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199686, 0, 131026);
                String noData = i2.g_2.a(com.oblanex.app.R.string.main_health_no_data, composer);
                long captionSize = c0.l1_2.c(11);
                o0.h5_2.b(noData, null, ThemeCompositionUtils.currentColors(composer).textMuted, captionSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
                composer.B();
            } else if (key.equals("cycle")) {
                composer.J(485743982);
                // hasValue is true only when sg.q_2.B(value) is false and value is not the em
                // dash. For example, a value of "12" is drawn at size 18. An em dash value is
                // redrawn as a dash at size 24.
                boolean hasValue = !sg.q_2.B(value) && !value.equals("\u2014");
                String shown = hasValue ? value : "\u2014";
                long valueSize = c0.l1_2.c(hasValue ? 18 : largeSize);
                r2.p_2 bold = r2.p_2.k;
                o0.h5_2.b(shown, null, ThemeCompositionUtils.currentColors(composer).text, valueSize, bold, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196608,
                        3120, 120786);
                MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(modifier, spacing), composer);
                String caption;
                // With a value, the caption is the metric timestamp, or the recorded string when
                // sg.q_2.B returns true for it. Without a value, the caption is the tap-to-record
                // string. Each path has its own J key and a matching B().
                if (hasValue) {
                    composer.J(486333602);
                    caption = metric.timestamp;
                    if (sg.q_2.B(caption)) {
                        caption = i2.g_2.a(com.oblanex.app.R.string.main_health_cycle_recorded, composer);
                    }
                    composer.B();
                } else {
                    composer.J(-677045514);
                    caption = i2.g_2.a(com.oblanex.app.R.string.main_health_cycle_tap_record, composer);
                    composer.B();
                }
                long captionSize = c0.l1_2.c(11);
                o0.h5_2.b(caption, null, ThemeCompositionUtils.currentColors(composer).textMuted, captionSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
                composer.B();
            } else {
                boolean isSkinTemp = key.equals("skinTemp");
                e1.d_2.b_2 baseline = e1.b_2.a_2.l;
                // Any key that is neither skinTemp nor bloodPressure reaches the graph branch,
                // including unknown keys that showed the heart icon.
                if (!isSkinTemp && !key.equals("bloodPressure")) {
                    // Value with unit, followed by a small graph
                    composer.J(487456701);
                    z.u1_2 valuePolicy = z.s1_2.b(rowArrangement, baseline, composer, 48);
                    int valueKey = composer.E();
                    s0.e2_2 valueLocals = composer.z();
                    e1.h_2 valueModifier = e1.g_2.c(modifier, composer);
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
                    s0.f4_2.a(valuePolicy, setPolicy, composer);
                    s0.f4_2.a(valueLocals, setLocals, composer);
                    if (composer.m() || !Intrinsics.areEqual(composer.g(), valueKey)) {
                        l1.m1_2.b(valueKey, composer, valueKey, setKey);
                    }
                    s0.f4_2.a(valueModifier, setModifier, composer);
                    String valueText = metric.value;
                    long valueSize = c0.l1_2.c(24);
                    r2.p_2 bold = r2.p_2.k;
                    o0.h5_2.b(valueText, null, ThemeCompositionUtils.currentColors(composer).text, valueSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    // In this branch the unit is always appended, built by i3.c_2.b from a space
                    // and unit. The skin-temperature branch instead checks it first.
                    String unitText = i3.c_2.b(" ", unit);
                    long unitSize = c0.l1_2.c(11);
                    long mutedColor = ThemeCompositionUtils.currentColors(composer).textMuted;
                    o0.h5_2.b(unitText, androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 0.0F, 0.0F, 3, 7), mutedColor, unitSize, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // This ends the value row before the graph, so the graph is placed below it in
                    // the outer column.
                    composer.H();
                    List<Float> series = metric.series;
                    long graphColor = metric.accent;
                    // The graph takes the full width, with its height set by HealthDimens.spacing.
                    e1.h_2 graphModifier = androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(modifier,
                            1.0F), spacing);
                    List<Float> compareSeries = metric.compareSeries;
                    // compareSeries is passed only when it is non-empty, and null otherwise. The
                    // main series is always passed as it is.
                    HoursGraphKt.HoursGraph(series, graphColor, graphModifier, false, true, 0.0F, !compareSeries.isEmpty() ? compareSeries : null, composer, 28032);
                    String caption = metric.timestamp;
                    long smallSize = c0.l1_2.c(10);
                    o0.h5_2.b(caption, null, ThemeCompositionUtils.currentColors(composer).textMuted, smallSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    composer.B();
                } else {
                    // Skin temperature and blood pressure: value with optional unit, no graph
                    composer.J(486784311);
                    z.u1_2 valuePolicy = z.s1_2.b(rowArrangement, baseline, composer, 48);
                    int valueKey = composer.E();
                    s0.e2_2 valueLocals = composer.z();
                    e1.h_2 valueModifier = e1.g_2.c(modifier, composer);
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
                    s0.f4_2.a(valuePolicy, setPolicy, composer);
                    s0.f4_2.a(valueLocals, setLocals, composer);
                    if (composer.m() || !Intrinsics.areEqual(composer.g(), valueKey)) {
                        l1.m1_2.b(valueKey, composer, valueKey, setKey);
                    }
                    s0.f4_2.a(valueModifier, setModifier, composer);
                    String valueText = metric.value;
                    long valueSize = c0.l1_2.c(24);
                    r2.p_2 bold = r2.p_2.k;
                    o0.h5_2.b(valueText, null, ThemeCompositionUtils.currentColors(composer).text, valueSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    // The unit is shown only when sg.q_2.B(unit) is false. The else path opens J
                    // with a different key, so both paths reach the shared composer.B() with one
                    // group open.
                    if (!sg.q_2.B(unit)) {
                        composer.J(1315066867);
                        String unitText = " ".concat(unit);
                        long unitSize = c0.l1_2.c(11);
                        long mutedColor = ThemeCompositionUtils.currentColors(composer).textMuted;
                        o0.h5_2.b(unitText, androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 0.0F, 0.0F, 3, 7), mutedColor, unitSize,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    } else {
                        composer.J(1293842717);
                    }
                    composer.B();
                    // This ends the value row. A spacer of height spacing then separates it from
                    // the timestamp caption.
                    composer.H();
                    MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(modifier, spacing), composer);
                    String caption = metric.timestamp;
                    long smallSize = c0.l1_2.c(10);
                    o0.h5_2.b(caption, null, ThemeCompositionUtils.currentColors(composer).textMuted, smallSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    composer.B();
                }
            }
            // This ends the outer column that every branch shares. It runs after whichever branch
            // was taken.
            composer.H();
        }
        return vf.s_2.a;
    }
}
