/*
 * Formats a metric's value by key: invoke reads the entry for the key from values, narrows the
 * Number to float and hands both to ActivityFormat.formatValue.
 */
package app.health.ui;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.activity.ActivityFormat;

public final class ValueLookup implements Function1 {
    public final Map values;

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "key");
        List<String> metricKeys = ActivityFormat.METRIC_KEYS;
        // The stored value must be a Number; a Long or Double is narrowed to float before
        // formatting.
        Object number = values.get(str);
        kg.n_2.b(number);
        return ActivityFormat.formatValue(str, ((Number) number).floatValue());
    }

    public ValueLookup(Map map) {
        this.values = map;
    }
}
