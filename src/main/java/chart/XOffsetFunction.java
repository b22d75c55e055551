/*
 * Adapts LineChartPlot.x into a one-argument function: leftPadding, h, values and count are fixed
 * at construction, and each invoke turns its Number argument into the index it passes along.
 */
package chart;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class XOffsetFunction extends kg.FunctionReferenceImpl implements Function1 {
    public final float leftPadding;
    public final float h;
    public final List<Float> values;
    public final int count;

    public XOffsetFunction(float leftPadding, float h, List<Float> values, int count) {
        // The super call records arity 1 together with the name and signature of the referenced
        // function.
        super(1, Intrinsics.Kotlin.class, "x", "LineChart_XdJUo5Q$lambda$16$lambda$15$x(FFLjava/util/List;II)F",
                0);
        this.leftPadding = leftPadding;
        this.h = h;
        this.values = values;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o) {
        int index = ((Number) o).intValue();
        List<Float> values = this.values;
        int count = this.count;
        return LineChartPlot.x(leftPadding, this.h, values, count, index);
    }
}
