/*
 * Turns a set of discovered services into a stream that finds the first service with serviceUuid.
 * That service is then handed to CharacteristicByUuidFinder, together with characteristicUuid and
 * the callback. When either UUID is null or empty, nothing is looked up and an error stream
 * carrying an IllegalStateException is returned.
 */
package app.ble.connect;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class ServiceByUuidFinder implements Function1 {
    public final String serviceUuid;
    public final String characteristicUuid;
    public final Function1 callback;

    public ServiceByUuidFinder(String serviceUuid, String characteristicUuid, Function1 callback) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ke.t0_2 services = (ke.t0_2) obj;
        String str = this.serviceUuid;
        if (str != null && str.length() != 0) {
            String str2 = this.characteristicUuid;
            if (str2 != null && str2.length() != 0) {
                // A malformed service UUID makes fromString throw IllegalArgumentException here,
                // out of invoke itself rather than into the returned stream.
                UUID uuid = UUID.fromString(str);
                // First discovered service with this UUID, or an error when there is none.
                List gattServices = services.a;
                cf.b_2.b(gattServices, "source is null");
                kf.x_2 fromList = new kf.x_2<>(gattServices);
                ke.r0_2 uuidFilter = new ke.r0_2(uuid);
                kf.t_2 filtered = new kf.t_2<>(fromList, uuidFilter);
                kf.p_2 first = new kf.p_2<>(filtered);
                le.n_2 notFound = new le.n_2("BLE Service not found with UUID " + uuid);
                cf.a_2.g_2 notFoundSupplier = new cf.a_2.g_2<>(notFound);
                lf.i notFoundError = new lf.i<>(notFoundSupplier);
                hf.f_2 service = new hf.f_2<>(first, notFoundError);
                we.i flowable = (Object) service instanceof df.b_2 ? ((df.b_2) (Object) service).a() : new lf.s_2<>(service);
                // Each found service goes through CharacteristicFinderMapper to this finder, which
                // carries the characteristic UUID and the caller's callback.
                CharacteristicByUuidFinder finder = new CharacteristicByUuidFinder(str2, this.callback);
                return flowable.h(new CharacteristicFinderMapper(finder), Integer.MAX_VALUE);
            }
        }
        return we.i.g(new IllegalStateException("param is null or empty, cannot found uuid"));
    }
}
