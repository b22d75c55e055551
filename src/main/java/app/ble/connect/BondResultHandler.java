/*
 * Handles the result of a system pairing attempt for one device. It clears the registry entry's
 * in-flight flag and keeps the address on success. It records rejected MACs and blocks automatic
 * re-pairing after failed outcomes. For BONDED it stamps the bond time in BondCooldown. It then
 * tells DeviceConnectController the bond finished and notifies listeners. Bonded listeners get the
 * normalized MAC, but only for BONDED. Outcome listeners get every result. Each listener exception
 * is caught and logged by class name, so the remaining listeners still run.
 */
package app.ble.connect;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.firmware.UpgradeLog;
import device.BleDevice;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BondResultHandler implements Function1 {
    public final BleDevice device;
    public final BondRegistry.Entry entry;

    public BondResultHandler(BleDevice bleDevice, BondRegistry.Entry entry) {
        this.device = bleDevice;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        SystemPairingRemover.BondOutcome alreadyBonded = SystemPairingRemover.BondOutcome.ALREADY_BONDED;
        SystemPairingRemover.BondOutcome bonded = SystemPairingRemover.BondOutcome.BONDED;
        SystemPairingRemover.BondOutcome rejected = SystemPairingRemover.BondOutcome.REJECTED;
        BleDevice bleDevice = this.device;
        BondRegistry.Entry entry = this.entry;
        SystemPairingRemover.BondResult result = (SystemPairingRemover.BondResult) obj;
        ConcurrentHashMap concurrentHashMap = BondRegistry.entries;
        // Cleared for every outcome before any other step.
        entry.inFlight.set(false);
        // Any outcome other than BONDED or ALREADY_BONDED leaves the previously stored address
        // unchanged.
        if (result.status == bonded || result.status == alreadyBonded) {
            entry.address = result.address;
        }
        if (result.status == rejected) {
            BondRegistry.rejectedMacs.add(BondRegistry.normalizeMac(bleDevice.mac()));
        }
        SystemPairingRemover.BondOutcome status = result.status;
        // Only REJECTED, TIMEOUT, CANCELLED and START_REJECTED reach the blocking branch.
        // ABORTED_FOR_UPGRADE only logs, so it does not block automatic pairing.
        if (status != rejected && status != SystemPairingRemover.BondOutcome.TIMEOUT
                && status != SystemPairingRemover.BondOutcome.CANCELLED
                && status != SystemPairingRemover.BondOutcome.START_REJECTED) {
            if (result.status == SystemPairingRemover.BondOutcome.ABORTED_FOR_UPGRADE) {
                UpgradeLog.log("\u5237\u673a\u524d\u6390\u6389\u4e86\u5728\u98de\u7684\u914d\u5bf9\uff0c\u4e0d\u8ba1\u5165\u672c\u8fdb\u7a0b\u5239\u8f66\uff0c\u5347\u7ea7\u5b8c\u91cd\u8fde\u540e\u7167\u5e38\u81ea\u52a8\u914d\u5bf9 mac=",
                        bleDevice.mac(), "BleBond");
            }
        } else {
            // A failed pairing is not started automatically again in this process.
            BondRegistry.autoBondBlockedMacs.add(BondRegistry.normalizeMac(bleDevice.mac()));
            Log.w("BleBond",
                    "\u914d\u5bf9\u672a\u6210\u529f\uff0c\u672c\u8fdb\u7a0b\u5185\u4e0d\u518d\u81ea\u52a8\u53d1\u8d77 mac="
                    + bleDevice.mac() + " status=" + result.status);
        }
        if (result.status == bonded) {
            String mac = bleDevice.mac();
            String upperCase = mac.toUpperCase(Locale.ROOT);
            ((ConcurrentHashMap) BondCooldown.bondTimes).put(upperCase, BondCooldown.clock.invoke());
            Log.i("BleBond",
                    "[PostBond] " + upperCase
                    + " \u9996\u914d\u5b8c\u6210\uff0c\u9884\u671f\u4e00\u6b21\u8ba1\u5212\u5185\u4ea4\u63a5\u65ad\u8fde\uff0830s \u7a97\u53e3\uff09");
        }
        // True for both success outcomes; this value is used only in the log line.
        boolean z = result.status == bonded || result.status == alreadyBonded;
        Log.i("BleBond",
                "\u7cfb\u7edf\u914d\u5bf9\u7ed3\u679c status=" + result.status + " bonded=" + z + " \u5730\u5740=" + result.address
                + " \u6765\u6e90=" + result.source);
        DeviceConnectController deviceConnectController = DeviceConnectController.INSTANCE;
        // Runs before any listener is notified.
        DeviceConnectController.onBondFinished();
        if (result.status == bonded) {
            String mac2 = BondRegistry.normalizeMac(bleDevice.mac());
            // ALREADY_BONDED does not reach these listeners; only a fresh bond does.
            for (Function1<String, Unit> function1 : BondRegistry.bondedListeners) {
                Object outcome;
                try {
                    function1.invoke(mac2);
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                // A failure is logged by its simple class name and the loop moves on to the next
                // listener.
                Throwable exceptionOrNull = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                if (exceptionOrNull != null) {
                    Log.w("BleBond",
                            "\u914d\u5bf9\u6210\u529f\u901a\u77e5\u7684\u8ba2\u9605\u65b9\u629b\u5f02\u5e38\uff1a"
                            .concat(exceptionOrNull.getClass().getSimpleName()));
                }
            }
        }
        // Outcome listeners receive every status, including the failures.
        for (Function2<BleDevice, SystemPairingRemover.BondResult, Unit> function2 : BondRegistry.outcomeListeners) {
            Object outcome2;
            try {
                function2.invoke(bleDevice, result);
                outcome2 = Unit.INSTANCE;
            } catch (Throwable th2) {
                outcome2 = ResultKt.createFailure(th2);
            }
            Throwable exceptionOrNull2 = outcome2 instanceof Result.Failure ? ((Result.Failure) outcome2).exception : null;
            if (exceptionOrNull2 != null) {
                Log.w("BleBond",
                        "\u914d\u5bf9\u7ec8\u6001\u8ba2\u9605\u65b9\u629b\u5f02\u5e38\uff1a"
                        .concat(exceptionOrNull2.getClass().getSimpleName()));
            }
        }
        return Unit.INSTANCE;
    }
}
