/*
 * Handles the system bond result for a ring. It first fetches the per-MAC connection state from
 * RingRecordingDriver, so both branches work on the same state object. A BONDED or ALREADY_BONDED
 * outcome passes a new PairingFollowUp for that device and state to BuildersKt.c with the driver's
 * scope. Any other outcome goes to reportPairingFailure with a context label. Returns Unit either
 * way.
 */
package app.ring;

import ble.BleDevice;
import app.ble.connect.SystemBondManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class BondResultHandler implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BleDevice info = (BleDevice) obj;
        SystemBondManager.BondResult result = (SystemBondManager.BondResult) obj2;
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(result, "result");
        RingRecordingDriver recordingDriver = RingRecordingDriver.instance;
        RingRecordingDriver.DeviceConnectionState state = RingRecordingDriver.stateFor(info.getMac());
        SystemBondManager.BondOutcome bondOutcome = result.outcome;
        if (bondOutcome == SystemBondManager.BondOutcome.BONDED || bondOutcome == SystemBondManager.BondOutcome.ALREADY_BONDED) {
            BuildersKt.c(RingRecordingDriver.scope, null, new PairingFollowUp(info, state, null), 3);
        } else {
            RingRecordingDriver.reportPairingFailure(info, state, "配对期间");
        }
        return Unit.INSTANCE;
    }
}
