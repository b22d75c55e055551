/*
 * Adapts a ReconnectErrorHandler to af.e_2: apply rejects a null argument, passes it to the
 * handler and casts the result to we.k_2.
 */
package app.ble.connect;

import kotlin.jvm.internal.Intrinsics;

// Lambda implementation.
public final class ConnectionMapper implements af.e_2 {
    public final /* synthetic */ ReconnectErrorHandler handler;

    public ConnectionMapper(ReconnectErrorHandler handler) {
        this.handler = handler;
    }

    @Override // af.e_2
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (we.k_2) this.handler.invoke(obj);
    }
}
