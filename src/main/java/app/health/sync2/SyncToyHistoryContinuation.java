/*
 * Carries the state of syncToyHistory in HealthHistorySyncService across a suspension: device
 * session, protocol object, sync state, current frame, MAC, callback, day, index and total.
 * invokeSuspend records the result and calls syncToyHistory again with this object as the
 * continuation.
 */
package app.health.sync2;

import app.ble.device.BleDevice;
import ble.WklDeviceProtocol;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthHistorySyncService", f = "HealthHistorySyncService.kt", l = {797}, m = "syncToyHistory")
public final class SyncToyHistoryContinuation extends ContinuationImpl {
   public BleDevice session;
   public WklDeviceProtocol device;
   public HealthHistorySyncService.SyncState state;
   public int index;
   public Function0 action;
   public int labelBits;
   public HealthHistorySyncService.Frame frame;
   public String mac;
   public final HealthHistorySyncService service;
   public Object result;
   public long day;
   public int total;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the following call as a resumption of the state saved here.
      this.labelBits |= Integer.MIN_VALUE;
      HealthHistorySyncService instance = HealthHistorySyncService.INSTANCE;
      return this.service.syncToyHistory(null, null, 0, null, null, null, this);
   }

   public SyncToyHistoryContinuation(HealthHistorySyncService service, ContinuationImpl continuation) {
      super(continuation);
      this.service = service;
   }
}
