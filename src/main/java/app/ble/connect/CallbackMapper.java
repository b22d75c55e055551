/*
 * Adapts a MonitorErrorOrMtuLogger to af.e_2: apply rejects a null argument, passes it to the
 * logger and casts the result to we.k_2.
 */
package app.ble.connect;

import kotlin.jvm.internal.Intrinsics;

// Lambda implementation.
public final class CallbackMapper implements af.e_2 {
    public final /* synthetic */ MonitorErrorOrMtuLogger logger;

    public CallbackMapper(MonitorErrorOrMtuLogger logger) {
        this.logger = logger;
    }

    @Override // af.e_2
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (we.k_2) this.logger.invoke(obj);
    }
}
