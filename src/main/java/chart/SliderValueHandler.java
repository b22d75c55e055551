/*
 * Tap callback that passes k1.e_2.e of the pointer offset, along with the stored minValue,
 * maxValue, steps and items, to SliderKt.indexFor. It hands the resulting index to onChange.l.
 */
package chart;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 把指针 x 映射为索引并回写到 [onChange]。
 */
public final class SliderValueHandler implements Function1 {
    public final float minValue;
    public final float maxValue;
    public final int steps;
    public final List items;
    public final s0.p1_2 onChange;

    public SliderValueHandler(float minValue, float maxValue, int steps, List items, s0.p1_2 onChange) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = steps;
        this.items = items;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(final Object obj) {
        int indexFor =
                SliderKt.indexFor(k1.e_2.e(((k1.e_2) obj).a), this.minValue, this.maxValue, this.steps, this.items);
        // Called on every tap, even when the index has not changed.
        this.onChange.l(indexFor);
        return vf.s_2.a;
    }
}
