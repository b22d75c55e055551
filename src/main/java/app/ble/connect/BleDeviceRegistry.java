/*
 * Keeps process-wide BLE device bookkeeping: a map of jobs keyed by upper-case MAC, a coroutine
 * scope on the main dispatcher, and a table of retry delays. disconnect cancels and forgets the
 * job for one MAC. isBonded asks the system Bluetooth adapter for the bond state. findDevice
 * rebuilds a device description from the paired-device store and the device matcher's default
 * config. MAC arguments are upper-cased with Locale.ROOT, so lookups don't depend on the phone's
 * locale.
 */
package app.ble.connect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.ui2.PairedDeviceStore;
import app.ui2.PairedDeviceStore.PairedDevice;

import ble.WklDeviceProtocol;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class BleDeviceRegistry {
    public static final BleDeviceRegistry INSTANCE = new BleDeviceRegistry();
    public static final CoroutineScope scope;
    public static final ConcurrentHashMap<String, Job> connections;
    public static final long[] retryDelaysMs;

    static {
        // A SupervisorJob keeps one failing child coroutine from cancelling the others in this
        // scope, and Main.immediate runs work at once when the caller is already on the main
        // thread.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        connections = new ConcurrentHashMap<>();
        // Five escalating delays in milliseconds, from 5 s up to 2 min.
        retryDelaysMs = new long[]{5000L, 15000L, 30000L, 60000L, 120000L};
    }

    /**
     * Keys in connections are held in upper case, so the MAC is upper-cased before removal; an
     * unknown MAC does nothing.
     */
    public static void disconnect(String mac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        Locale root = Locale.ROOT;
        String upperCase = mac.toUpperCase(root);
        Job job = connections.remove(upperCase);
        if (job != null) {
            job.cancel(null);
        }
    }

    public static boolean isBonded(Context context, String mac) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mac, "mac");
        Object result;
        try {
            Object systemService = context.getApplicationContext().getSystemService("bluetooth");
            BluetoothManager manager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
            boolean bonded = false;
            if (manager == null) {
                return false;
            }
            BluetoothAdapter adapter = manager.getAdapter();
            if (adapter == null) {
                return false;
            }
            Locale root = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(root, "ROOT");
            String upperCase = mac.toUpperCase(root);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // getRemoteDevice throws for a malformed address, and that or any other throwable is
            // caught below.
            result = adapter.getRemoteDevice(upperCase).getBondState() == BluetoothDevice.BOND_BONDED ? true : bonded;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A missing manager or adapter, a caught failure, or any bond state other than BOND_BONDED
        // all give false.
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    public static BleDevice findDevice(Context context, String mac) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mac, "mac");
        Locale root = Locale.ROOT;
        String macUpper = mac.toUpperCase(root);
        Iterator iterator = PairedDeviceStore.loadPairedDevices(context).iterator();
        Object candidate;
        // Scans linearly for the first paired entry whose mac equals the upper-cased MAC, ignoring
        // case; candidate ends as null when none matches.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!StringsKt.equals(((PairedDevice) candidate).mac, macUpper, true));
        PairedDevice paired = (PairedDevice) candidate;
        if (paired != null) {
            BleDeviceMatcher matcher = BleDeviceMatcher.INSTANCE;
            String bleName = paired.bleName;
            String trimmed;
            if (bleName != null) {
                trimmed = StringsKt.trim((CharSequence) bleName).toString();
            } else {
                trimmed = null;
            }
            // A null or blank BLE name becomes an empty query for the matcher.
            String query = trimmed == null ? "" : trimmed;
            matcher.getClass();
            DeviceConfig libNode = BleDeviceMatcher.findBestMatch(query, BleDeviceMatcher.defaultConfig.devices);
            if (libNode != null) {
                WklDeviceProtocol specialEntry = BleDeviceMatcher.findSpecialEntry(libNode.getDeviceType());
                if (specialEntry != null) {
                    // A device is returned only when the stored entry, a matching config and a
                    // protocol entry for its device type are all found; otherwise the method
                    // returns null.
                    return new BleDevice(new DeviceStatus(paired.mac, -127), specialEntry, libNode);
                }
            }
        }
        return null;
    }

}
