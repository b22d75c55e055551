package app.health.sync;

import kotlin.jvm.functions.Function1;

/**
 * Event filter of the snapshot sync coordinator (R8-merged lambda; kind 0 is the only one the tree
 * uses): every data change and sync request passes.
 */
public final class PredicateFunction implements Function1 {
    public final int kind;

    public PredicateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        return Boolean.TRUE;
    }
}
