/*
 * Turns a metric key into the suffix text shown after its value, using lookup for the number and
 * ActivityFormat for the unit.
 */
package app.health.ui;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.activity.ActivityFormat;

public final class MetricLabelFormatter implements Function1 {
    public final Function1 lookup;

    public MetricLabelFormatter(Function1 lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(Object arg) {
        String str = (String) arg;
        Intrinsics.checkNotNullParameter(str, "key");
        float value = ((Number) lookup.invoke(str)).floatValue();
        if (!ActivityFormat.TERTIARY_KEYS.contains(str)) {
            Object unit = ActivityFormat.units().get(str);
            kg.n_2.b(unit);
            return (String) unit;
        }
        // distance keeps one decimal and other keys are cut to an int and grouped, both in the
        // default locale: 5.26 gives "/5.3 " plus the unit, and 10432.9 gives "/10,432 " plus the
        // unit in an English locale.
        return "/" + (str.equals("distance") ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1)) : String.format("%,d", Arrays.copyOf(new Object[]{(int)value}, 1))) + " " + ActivityFormat.units().get(str);
    }
}
