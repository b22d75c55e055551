/*
 * Adapts IdentityFunction to af.e_2. apply rejects null, forwards the argument and casts the same
 * object back as we.k_2.
 */
package app.ble.connect;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityObservableFunction implements af.e_2 {

    public final IdentityFunction mapper;

    public IdentityObservableFunction(IdentityFunction identity) {
        this.mapper = identity;
    }

    @Override
    public final Object apply(Object param) {
        Intrinsics.checkNotNullParameter(param, "p0");
        return (we.k_2) this.mapper.invoke(param);
    }
}
