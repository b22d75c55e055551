/*
 * Wraps HealthRepository.resolveRoutedDevices as a one-argument function object: invoke casts its
 * argument to a List, rejects null, and returns the resolved device set.
 */
package app.health4;

import java.util.List;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DeviceSetFunction extends FunctionReference implements Function1 {
    public DeviceSetFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "p0");
        ((HealthRepository) this.receiver).getClass();
        return HealthRepository.resolveRoutedDevices(list);
    }
}
