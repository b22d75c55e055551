/*
 * Adapts LineChartPlot.yVal into a one-argument function: minValue, maxValue, topPadding and h are
 * fixed at construction, and invoke passes its argument as the final value.
 */
package chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class YValueFunction extends kg.FunctionReferenceImpl implements Function1 {
    public final float minValue;
    public final float maxValue;
    public final float topPadding;
    public final float h;

    public YValueFunction(float minValue, float maxValue, float topPadding, float h) {
        super(1, Intrinsics.Kotlin.class, "yVal", "LineChart_XdJUo5Q$lambda$16$lambda$15$yVal(FFFFF)F", 0);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.topPadding = topPadding;
        this.h = h;
    }

    @Override
    public final Object invoke(Object o) {
        // Any Number is accepted and converted with floatValue before the call.
        float value = ((Number) o).floatValue();
        float topPadding = this.topPadding;
        float h = this.h;
        return LineChartPlot.yVal(minValue, this.maxValue, topPadding, h, value);
    }
}
