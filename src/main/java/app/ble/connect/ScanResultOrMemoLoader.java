/*
 * Handles scan results for the connect screen, with variant choosing the behaviour. Variant 0
 * keeps only results that BleDeviceMatcher.fromScanResult matches. It either updates the RSSI of
 * the entry in DeviceConnectController.pending that has the same MAC, or appends a new BleDevice,
 * and then pushes a copy of the list to the attached activity. Any other variant throws
 * IllegalArgumentException.
 */
package app.ble.connect;

import ble.WklDeviceProtocol;

import com.polidea.rxandroidble2.scan.ScanResult;

import com.oblanex.ai.ble.ui.BleConnectActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lambda implementation: variant 0 merges a scan result into the device list, any other variant loads all memo records.
public final class ScanResultOrMemoLoader implements Function1 {
    public final /* synthetic */ int variant;

    public ScanResultOrMemoLoader(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ScanResult scanResult = (ScanResult) obj;
                ArrayList arrayList = DeviceConnectController.pending;
                Intrinsics.checkNotNullParameter(scanResult, "scanResult");
                int rssi = scanResult.getRssi();
                DeviceConfig fromScanResult = BleDeviceMatcher.fromScanResult(scanResult);
                // A null config drops the result without touching the list or the activity.
                if (fromScanResult != null) {
                    String macAddress = scanResult.getBleDevice().getMacAddress();
                    Iterator it = arrayList.iterator();
                    Object match;
                    // This is a linear search on exact, case-sensitive MAC equality, and the first
                    // matching entry is the one updated.
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        if (Intrinsics.areEqual(((BleDevice) match).getMacAddress(), macAddress)) {
                            break;
                        }
                    }
                    BleDevice bleDevice = (BleDevice) match;
                    if (bleDevice != null) {
                        bleDevice.getScanEntry().updateRssi(rssi);
                    } else {
                        Intrinsics.checkNotNull(macAddress);
                        // A new device gets a DeviceStatus with this MAC and RSSI, the protocol
                        // entry that findSpecialEntry returns for the config's device type, and
                        // the config itself.
                        DeviceStatus scanEntry = new DeviceStatus(macAddress, rssi);
                        String name = fromScanResult.getDeviceType();
                        WklDeviceProtocol special = BleDeviceMatcher.findSpecialEntry(name);
                        arrayList.add(new BleDevice(scanEntry, special, fromScanResult));
                    }
                    BleConnectActivity bleConnectActivity = DeviceConnectController.activity;
                    if (bleConnectActivity != null) {
                        // toList hands the activity a snapshot, so later additions to pending do
                        // not change the list it already holds.
                        bleConnectActivity.updateDeviceList(CollectionsKt.toList(arrayList));
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // For example, new ScanResultOrMemoLoader(1).invoke(x) throws with the message
            // "variant 1", whatever x is.
            default:
                // The memo_record loader that R8 merged into this class is the memo part's.
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }
}
