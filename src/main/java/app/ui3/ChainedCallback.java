package app.ui3;

import e2.t3_2;

/**
 * Calls c() on the optional controller first, then runs the wrapped action.
 */
public final class ChainedCallback implements jg.a_2 {
    public final t3_2 closeable;
    public final jg.a_2 action;

    public ChainedCallback(t3_2 closeable, jg.a_2 action) {
        this.closeable = closeable;
        this.action = action;
    }

    @Override
    public final Object b() {
        t3_2 closeable = this.closeable;
        // A null closeable skips c() but the action still runs. When both exist, c() always runs
        // first.
        if (closeable != null) {
            closeable.c();
        }
        action.b();
        return vf.s_2.a;
    }
}
