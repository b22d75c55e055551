/*
 * Composes one metric's intraday block as a column. The column holds a header with an optional
 * percentage, the current value, then either a line chart of the DayCurve or a box showing a
 * no-data message, and last a progress bar when showPercent is set. The chart and the message box
 * use identical size and padding modifier chains. The chart's point and value formatters are kept
 * in the composer and rebuilt only when the inputs they capture change.
 */
package app.health.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.health.chart.ChartKt;
import app.health.chart.ChartStyle;
import app.activity.ActivityFormat;
import app.activity.DayCurve;
import app.health.theme.AppColors;
import app.health.theme.AppTheme;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.m_2$a_2$a;

public final class IntradayChartContent implements jg.o_2 {
    public final String $label;
    public final long $color;
    public final DayCurve $series;
    public final float $maxValue;
    public final String $subtitle;
    public final float $value;
    public final boolean $showPercent;

    public IntradayChartContent(String label, boolean showPercent, float value, float maxValue, long color, DayCurve series, String subtitle) {
        this.$label = label;
        this.$showPercent = showPercent;
        this.$value = value;
        this.$maxValue = maxValue;
        this.$color = color;
        this.$series = series;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // When the low two bits of the flags equal 2 and composer.u() holds, the whole body is
        // skipped through composer.w().
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKey = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 columnModifier = e1.g_2.c(modifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // composer.m() decides between creating the column node with nodeFactory and taking
            // the composer.A() path.
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            s0.f4_2.a(localMap, setLocalMap, composer);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            // The composite key is set again only on that creating path, or when the stored value
            // differs from compositeKey.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKey)) {
                l1.m1_2.b(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(columnModifier, setModifier, composer);
            boolean showPercent = $showPercent;
            float value = $value;
            float maxValue = $maxValue;
            Integer intPercent;
            if (showPercent) {
                List<String> keys = ActivityFormat.keys;
                // A maxValue of zero or below gives 0, which avoids dividing by zero. Otherwise,
                // for example, value 45 and max 60 give 75 before the result is passed through
                // mg.a_2.b and then pg.m_2.c with bounds 0 and 100.
                intPercent = maxValue <= 0.0F ? 0 : pg.m_2.c(mg.a_2.b(value / maxValue * 100.0F), 0, 100);
            } else {
                intPercent = null;
            }
            String label = $label;
            long color = $color;
            ActivityDetailScreenKt.MetricHeader(label, intPercent, color, composer, 0);
            ActivityDetailScreenKt.MetricValue(value, label, composer, 0);
            DayCurve series = $series;
            // A null series and an empty point list both count as no data and lead to the message
            // box.
            if (series != null && !series.points.isEmpty()) {
                composer.J(-1336563604);
                e1.h_2 chartModifier = PaddingKt.h(SizeKt.c(SizeKt.b(modifier, 1.0F), 150), 0.0F, 14, 0.0F, 0.0F, 13);
                // The non-short-circuit | means every change check runs, whatever the earlier
                // checks returned.
                boolean seriesChanged = composer.l(series) | composer.I(label);
                String subtitle = $subtitle;
                boolean pointLabelChanged = seriesChanged | composer.I(subtitle);
                Object pointLabel = composer.g();
                m_2$a_2$a empty = s0.m_2.a_2.a;
                // The stored formatter from composer.g() is reused unless series, label or
                // subtitle reported a change or the slot holds the empty marker. In that case a
                // new one is built and handed to composer.C.
                if (pointLabelChanged || pointLabel == empty) {
                    pointLabel = new PointLabelFormatter(series, label, subtitle);
                    composer.C(pointLabel);
                }
                Function1 pointFormatter = (Function1) pointLabel;
                boolean labelChanged = composer.I(label);
                Object valueLabel = composer.g();
                if (labelChanged || valueLabel == empty) {
                    // This lambda captures only label, so only a label change rebuilds it.
                    valueLabel = (Function1<Float, String>) amount -> ActivityFormat.format(label, amount);
                    composer.C(valueLabel);
                }
                Function1 valueFormatter = (Function1) valueLabel;
                // The max value reaches the chart only in percent mode and is null otherwise.
                ChartKt.Chart(color, chartModifier, ChartStyle.LINE, (showPercent ? Float.valueOf(maxValue) : null), series.points, null, null, false, pointFormatter, series.labels, series.markers, valueFormatter, composer, 432, 224);
                composer.B();
            } else {
                composer.J(-1336857608);
                // This is the same modifier chain as the chart, so the message takes the chart's
                // place.
                e1.h_2 boxModifier = PaddingKt.h(SizeKt.c(SizeKt.b(modifier, 1.0F), 150), 0.0F, 14, 0.0F, 0.0F, 13);
                b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
                int boxKey = composer.E();
                s0.e2_2 boxLocalMap = composer.z();
                e1.h_2 materializedBox = e1.g_2.c(boxModifier, composer);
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
                s0.f4_2.a(boxPolicy, setMeasurePolicy, composer);
                s0.f4_2.a(boxLocalMap, setLocalMap, composer);
                if (composer.m() || !Intrinsics.areEqual(composer.g(), boxKey)) {
                    l1.m1_2.b(boxKey, composer, boxKey, setCompositeKeyHash);
                }
                s0.f4_2.a(materializedBox, setModifier, composer);
                String message = i2.g_2.a(com.oblanex.app.R.string.main_activity_no_intraday, composer);
                long textSize = c0.l1_2.c(13);
                // The message colour comes from the theme's secondaryText in AppTheme.LocalColors.
                o0.h5_2.b(message, null, ((AppColors) composer.n(AppTheme.LocalColors)).secondaryText, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.H();
                composer.B();
            }
            // Each branch opens with its own composer.J key, and the shared composer.B below
            // closes it, so the J and B calls stay paired on both paths.
            if (showPercent) {
                composer.J(1065281639);
                ActivityDetailScreenKt.MetricProgress(0, color, ActivityDetailScreenKt.progressOf(value, maxValue, label, true, composer), composer);
            } else {
                composer.J(-1349801038);
            }
            composer.B();
            // This composer.H() closes the column node opened at the top, just as the earlier one
            // closes the box.
            composer.H();
        }
        return vf.s_2.a;
    }
}
