/*
 * Maps an index into a DayCurve to a pair made of a text and a time label. The text is the value
 * at that index formatted with the stored unit, then a space, then the label; the time comes from
 * times at the same index through wf.u_2.J. For example, index 2 pairs the formatted third value
 * with the third time entry.
 */
package app.health.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.activity.ActivityFormat;
import app.activity.DayCurve;

public final class MetricPointMapper implements Function1 {
    final /* synthetic */ DayCurve $chart;
    final /* synthetic */ String $label;
    final /* synthetic */ String $unit;

    /**
     * The second argument becomes the unit and the third becomes the label, the reverse of the
     * order in which the fields are declared.
     */
    public MetricPointMapper(DayCurve dayCurve, String str, String str2) {
        this.$chart = dayCurve;
        this.$unit = str;
        this.$label = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        List<String> list = ActivityFormat.METRIC_KEYS;
        DayCurve chart = this.$chart;
        float floatValue = ((Number) chart.values.get(intValue)).floatValue();
        String text = d3.a_2.a(ActivityFormat.formatValue(this.$unit, floatValue), " ", this.$label);
        String time = (String) wf.u_2.J(intValue, chart.times);
        return new vf.k_2<>(text, time);
    }
}
