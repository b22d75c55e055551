/*
 * Adds one to the Integer in counter on each invocation, so a held 3 becomes 4. The held value
 * must be a Number or the cast fails.
 */
package app.health.ui;

public final class CounterIncrement implements jg.a_2 {
    public final s0.s1_2 counter;

    public CounterIncrement(s0.s1_2 mutableState2) {
        this.counter = mutableState2;
    }

    @Override
    public final Object b() {
        s0.s1_2 mutableState2 = this.counter;
        mutableState2.setValue(Integer.valueOf(((Number) mutableState2.getValue()).intValue() + 1));
        return vf.s_2.a;
    }
}
