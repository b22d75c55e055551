/*
 * Function object that turns a data value into a y coordinate by calling yAt with four values
 * captured at construction.
 */
package chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class YValueMapper extends kg.FunctionReferenceImpl implements Function1 {
    public final float max;
    public final float min;
    public final float top;
    public final float bottom;

    public YValueMapper(float top, float bottom, float min, float max) {
        super(1, Intrinsics.Kotlin.class, "yVal", "LineChart_XdJUo5Q$lambda$16$lambda$15$yVal(FFFFF)F", 0);
        this.top = top;
        this.bottom = bottom;
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object invoke(Object value) {
        float floatValue = ((Number) value).floatValue();
        float min = this.min;
        float max = this.max;

        // The fields are passed in yAt's parameter order. bottom becomes yAt's height and max
        // becomes its range, not absolute end positions.
        return LineChartKt2.yAt(this.top, this.bottom, min, max, floatValue);
    }
}
