/*
 * Wraps another action, runs it on each call and discards its result.
 */
package app.health.ui;

public final class LoggingRunnable implements jg.a_2 {
    public final jg.a_2 delegate;

    public LoggingRunnable(jg.a_2 function0) {
        this.delegate = function0;
    }

    @Override
    public final Object b() {
        this.delegate.b();
        return vf.s_2.a;
    }
}
