/*
 * Runs its delegate when b is called: kind 0 casts it to jg.a_2 and calls b, any other kind casts
 * it to Function1 and invokes it with 1.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

public final class DelegatingAction implements jg.a_2 {
    public final int kind;
    public final vf.d_2 delegate;

    public DelegatingAction(vf.d_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((jg.a_2) this.delegate).b();
                return vf.s_2.a;
            default:
                ((Function1) this.delegate).invoke(1);
                return vf.s_2.a;
        }
    }
}
