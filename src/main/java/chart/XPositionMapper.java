/*
 * Function object that turns a point index into an x coordinate by calling xAt with the origin,
 * span, optional fractions and count captured at construction. It lets helpers such as
 * drawSelection receive x positions as a Function1.
 */
package chart;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class XPositionMapper extends kg.FunctionReferenceImpl implements Function1 {
    public final int count;
    public final float origin;
    public final float span;
    public final List<Float> values;

    public XPositionMapper(float origin, float span, List<Float> values, int count) {
        super(1, Intrinsics.Kotlin.class, "x", "LineChart_XdJUo5Q$lambda$16$lambda$15$x(FFLjava/util/List;II)F", 0);
        this.origin = origin;
        this.span = span;
        this.values = values;
        this.count = count;
    }

    @Override
    public final Object invoke(Object value) {
        // The index arrives boxed and is unboxed through Number, so any boxed numeric type works.
        int index = ((Number) value).intValue();
        List<Float> values = this.values;
        int count = this.count;

        return LineChartKt2.xAt(this.origin, this.span, values, count, index);
    }
}
