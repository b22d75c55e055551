/*
 * Keeps the local values of HealthHistorySyncService.beginRound while it is suspended: MAC, date
 * key, epoch day, slot, label and round variant. It resumes the method by calling it again with
 * this object as the continuation.
 */
package app.health.sync2;

import app.ble.device.DeviceVariant;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthHistorySyncService", f = "HealthHistorySyncService.kt", l = {448}, m = "beginRound")
public final class BeginRoundContinuation extends ContinuationImpl {
   public long epochDay;
   public int labelBits;
   public DeviceVariant round;
   public int label;
   public String mac;
   public String dateKey;
   public final HealthHistorySyncService service;
   public String slot;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the coming beginRound call as a resumption that carries the state saved
      // in these fields.
      this.labelBits |= Integer.MIN_VALUE;
      HealthHistorySyncService instance = HealthHistorySyncService.INSTANCE;
      return this.service.beginRound(null, this);
   }

   public BeginRoundContinuation(HealthHistorySyncService service, ContinuationImpl continuation) {
      super(continuation);
      this.service = service;
   }
}
