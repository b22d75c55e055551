/*
 * Predicate over a device config: true when any feature, after trimming, equals 'record' ignoring
 * case. A null or empty feature list gives false. For example, [' Record ', 'sleep'] gives true.
 */
package app.ble.connect;

import device.DeviceConfig;

import intrinsics.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import strings.StringEquality;
import kotlin.text.StringsKt;

public final class RecordTagChecker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        DeviceConfig cfg = (DeviceConfig) obj;
        Intrinsics.checkNotNullParameter(cfg, "cfg");
        List<String> features = cfg.getFeatures();
        boolean any = false;
        if (features != null && !features.isEmpty()) {
            Iterator<String> it = features.iterator();
            while (it.hasNext()) {
                // Returns on the first match, so later features are not examined.
                if (StringEquality.equalsIgnoreCase(StringsKt.trim(it.next()).toString(), "record")) {
                    return true;
                }
            }
            return any;
        }
        return any;
    }
}
