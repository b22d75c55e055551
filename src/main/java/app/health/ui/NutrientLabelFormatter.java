/*
 * Maps a day index to a pair of text and label. The text is the day's total for the stored key,
 * formatted with a space and its unit, and the label is the day's own label. A day with no totals
 * map, or no entry for the key, gives empty text but still returns its label. An index outside the
 * list throws from List.get.
 */
package app.health.ui;

import java.util.List;
import java.util.Map;

import app.activity.ActivityFormat;
import kotlin.jvm.functions.Function1;

public final class NutrientLabelFormatter implements Function1 {
    public final List days;
    public final String key;

    public NutrientLabelFormatter(String key, List days) {
        this.days = days;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = (Integer) obj;
        List days = this.days;
        Map<String, Float> totals = ((ActivityFormat.Day) days.get(index)).totals;
        String key = this.key;
        Float value;
        if (totals != null) {
            value = totals.get(key);
        } else {
            value = null;
        }
        String text;
        if (value != null) {
            List<String> metricKeys = ActivityFormat.METRIC_KEYS;
            // For example, a value that formats as "12" with unit "g" gives the text "12 g".
            text = ActivityFormat.formatValue(key, value) + " " + ActivityFormat.units().get(key);
        } else {
            text = "";
        }
        String label = ((ActivityFormat.Day) days.get(index)).label;
        return new vf.k_2<>(text, label);
    }
}
