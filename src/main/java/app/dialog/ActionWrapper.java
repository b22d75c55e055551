/*
 * Adapts a jg.a_2: calling b runs the wrapped action's b, ignores its result and returns vf.s_2.a.
 */
package app.dialog;

public final class ActionWrapper implements jg.a_2 {
    public final jg.a_2 action;

    public ActionWrapper(jg.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object b() {
        this.action.b();
        return vf.s_2.a;
    }
}
