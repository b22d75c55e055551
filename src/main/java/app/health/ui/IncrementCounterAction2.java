/*
 * A no-argument action that calls HealthViewModel.load on the captured model with the value after
 * startValue.
 */
package app.health.ui;

import app.health.ui2.HealthViewModel;

public final class IncrementCounterAction2 implements jg.a_2 {
    public final HealthViewModel $counter;
    public final int $startValue;

    public IncrementCounterAction2(HealthViewModel counter, int startValue) {
        this.$counter = counter;
        this.$startValue = startValue;
    }

    @Override
    public final Object b() {
        HealthViewModel counter = this.$counter;
        // startValue 3 loads 4, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE; the null and 1
        // arguments are fixed.
        HealthViewModel.load(counter, null, Integer.valueOf(this.$startValue + 1), 1);
        return vf.s_2.a;
    }
}
