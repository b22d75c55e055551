/*
 * Normalizes MAC strings and builds the list of scanned rings that have a valid address.
 * getUniqueDevices asks DeviceSupport for scanned addresses, drops those normalizeMac rejects, and
 * keeps the first ring for each ringId.
 */
package app.health.sync;

import android.content.Context;

import app.cycle.DeviceSupport;
import com.aleyn.router.LRouter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/** MAC 归一化与设备去重。 */
public final class MacAddresses {

    /**
     * Accepts exactly six uppercase hex pairs joined by colons, e.g. AA:BB:CC:DD:EE:FF; dashes or
     * missing separators fail.
     */
    public static final Regex MAC_PATTERN = new Regex("^[0-9A-F]{2}(:[0-9A-F]{2}){5}$");

    /** trim+大写 后校验；不合法 → null。 */
    public static String normalizeMac(String raw) {
        if (raw == null) {
            return null;
        }
        // Locale.ROOT keeps the uppercasing independent of the device language; "
        // aa:bb:cc:dd:ee:ff " becomes "AA:BB:CC:DD:EE:FF".
        String up = StringsKt.trim(raw).toString().toUpperCase(Locale.ROOT);
        return MAC_PATTERN.matches(up) ? up : null;
    }

    /** 取路由服务给出的 MAC 列表，只保留合法 MAC 的设备，按 ringId 去重。 */
    public static ArrayList<CloudRing> getUniqueDevices(Context context, RestoreConfig source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");

        Iterable<String> macs;
        // When no DeviceSupport is registered with the router, the address list is empty and so is
        // the result.
        DeviceSupport deviceSupport = (DeviceSupport) LRouter.getByJava(DeviceSupport.class);
        if (deviceSupport != null) {
            macs = deviceSupport.getScannedDevices(context);
        } else {
            macs = CollectionsKt.emptyList();
        }
        ArrayList<CloudRing> rings = new ArrayList<>();
        for (String mac : macs) {
            String normalized = normalizeMac(mac);
            CloudRing ring = normalized != null ? new CloudRing(mac, normalized) : null;
            if (ring != null) {
                rings.add(ring);
            }
        }
        HashSet<String> seen = new HashSet<>();
        ArrayList<CloudRing> result = new ArrayList<>();
        for (CloudRing ring : rings) {
            // HashSet.add returns false for a repeated ringId, so later rings with the same id are
            // dropped and scan order is kept.
            if (seen.add(ring.ringId)) {
                result.add(ring);
            }
        }
        return result;
    }
}
