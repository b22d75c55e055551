/*
 * Runs the wrapped action's b() and returns vf.s_2.a, discarding the result of that action.
 */
package app.health.ui;

public final class ForwardAction implements jg.a_2 {
    public final jg.a_2 action;

    public ForwardAction(jg.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object b() {
        this.action.b();
        return vf.s_2.a;
    }
}
