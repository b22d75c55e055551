/*
 * Stores the state of HealthHistorySyncService.syncAll across its suspension points: device
 * session, protocol object, sync session, a callback and the round key. It resumes by calling
 * syncAll with this object as the continuation.
 */
package app.health.sync2;

import app.ble.device.BleDevice;
import ble.WklDeviceProtocol;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthHistorySyncService", f = "HealthHistorySyncService.kt", l = {364, 369, 370, 373}, m = "syncAll")
public final class SyncAllContinuation extends ContinuationImpl {
   public BleDevice session;
   public Function0 index;
   // Despite its name, this field holds the service instance that invokeSuspend calls back into.
   public final HealthHistorySyncService key;
   public WklDeviceProtocol mac;
   public HealthHistorySyncService.SyncSession action;
   public dh.a_2 round;
   public int labelBits;
   public String device;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.key.syncAll(null, this);
   }

   public SyncAllContinuation(HealthHistorySyncService service, ContinuationImpl continuation) {
      super(continuation);
      this.key = service;
   }
}
