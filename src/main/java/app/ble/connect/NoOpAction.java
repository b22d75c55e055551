package app.ble.connect;

// 不做任何事，直接返回 Unit。

public final class NoOpAction implements jg.a_2 {

    /**
     * No state or side effects. Every call returns the same Unit value.
     */
    @Override
    public final Object b() {
        return vf.s_2.a;
    }
}
