/*
 * Holds the variables that HealthHistorySyncService.syncWkl keeps across its suspension points:
 * sync session, BleDevice, round variant, protocol object, frame, family, state, a prepare
 * callback, MAC and counters. It resumes by calling syncWkl again with this object.
 */
package app.health.sync2;

import app.ble.device.BleDevice;
import app.ble.device.DeviceVariant;
import ble.WklDeviceProtocol;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthHistorySyncService", f = "HealthHistorySyncService.kt", l = {697, 709}, m = "syncWkl")
public final class SyncWklContinuation extends ContinuationImpl {
   public HealthHistorySyncService.SyncSession syncRound;
   public BleDevice session;
   public DeviceVariant historyRound;
   public WklDeviceProtocol expected;
   public int labelBits;
   public HealthHistorySyncService.Frame mac;
   // Despite its name, this field is the service instance that invokeSuspend calls back into.
   public final HealthHistorySyncService name;
   public int device;
   public HealthHistorySyncService.SyncState state;
   public int index;
   public Object result;
   public HealthHistorySyncService.DeviceFamily preparedStream;
   public Function0 prepare;
   public String macAddress;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption of the saved state.
      this.labelBits |= Integer.MIN_VALUE;
      HealthHistorySyncService instance = HealthHistorySyncService.INSTANCE;
      return this.name.syncWkl(null, null, null, null, this);
   }

   public SyncWklContinuation(HealthHistorySyncService service, ContinuationImpl continuation) {
      super(continuation);
      this.name = service;
   }
}
