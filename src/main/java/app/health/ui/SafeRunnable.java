/*
 * Runs the wrapped action on each call and discards its result; exceptions from it are not caught
 * here.
 */
package app.health.ui;

public final class SafeRunnable implements jg.a_2 {
    public final jg.a_2 delegate;

    public SafeRunnable(jg.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        this.delegate.b();
        return vf.s_2.a;
    }
}
