/*
 * Wraps onCancel as a callable whose b() runs onCancel.b(), then returns vf.s_2.a.
 */
package app.dialog;

public final class CancelAction implements jg.a_2 {
    public final jg.a_2 $onCancel;

    public CancelAction(jg.a_2 onCancel) {
        this.$onCancel = onCancel;
    }

    @Override
    public final Object b() {
        this.$onCancel.b();
        return vf.s_2.a;
    }
}
