/*
 * Two-argument pointer callback that does the same SliderKt.indexFor lookup as SliderValueHandler,
 * but reads the offset from pointerScope.c. The resulting index goes to onChange.l.
 */
package chart;

import java.util.List;

/**
 * 把指针 x 映射为选中索引并回写到 [onChange]。
 */
public final class ValueChangeHandler implements jg.o_2 {
    public final float minValue;
    public final float maxValue;
    public final int steps;
    public final List items;
    public final s0.p1_2 onChange;

    public ValueChangeHandler(float minValue, float maxValue, int steps, List items, s0.p1_2 onChange) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = steps;
        this.items = items;
        this.onChange = onChange;
    }

    @Override
    public final Object j(final Object obj, final Object obj2) {
        x1.w_2 pointerScope = (x1.w_2) obj;
        ((Float)obj2).floatValue();
        int indexFor = 
                SliderKt.indexFor(k1.e_2.e(pointerScope.c), this.minValue, this.maxValue, this.steps, this.items);
        this.onChange.l(indexFor);
        return vf.s_2.a;
    }
}
