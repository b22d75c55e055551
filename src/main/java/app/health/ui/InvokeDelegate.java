/*
 * Calling b runs the wrapped action's b, drops its result and returns vf.s_2.a.
 */
package app.health.ui;

public final class InvokeDelegate implements jg.a_2 {
    public final jg.a_2 action;

    public InvokeDelegate(jg.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object b() {
        this.action.b();
        return vf.s_2.a;
    }
}
