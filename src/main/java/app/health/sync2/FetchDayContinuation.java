/*
 * Preserves the locals of HealthHistorySyncService.fetchDay while the fetch is suspended: MAC,
 * device family, sync state, current frame, index and driver. It resumes by calling fetchDay again
 * with this object as the continuation.
 */
package app.health.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthHistorySyncService", f = "HealthHistorySyncService.kt", l = {741}, m = "fetchDay")
public final class FetchDayContinuation extends ContinuationImpl {
   public HealthHistorySyncService.DeviceFamily family;
   public int index;
   public HealthHistorySyncService.SyncState state;
   public HealthHistorySyncService.Frame frame;
   public HealthHistorySyncService driver;
   public int labelBits;
   public String mac;
   public final HealthHistorySyncService service;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the next fetchDay call as a resumption that reads its state from these
      // fields.
      this.labelBits |= Integer.MIN_VALUE;
      HealthHistorySyncService instance = HealthHistorySyncService.INSTANCE;
      return this.service.fetchDay(null, null, null, 0, null, null, this);
   }

   public FetchDayContinuation(HealthHistorySyncService service, ContinuationImpl continuation) {
      super(continuation);
      this.service = service;
   }
}
