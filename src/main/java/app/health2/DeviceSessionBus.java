/*
 * Broadcasts device session end events to any collectors through one process-wide shared flow.
 * Producers call emit, which never suspends. Consumers collect from getFlow, which is a read-only
 * view of the same flow. Events carry a device id and a HeartRepository.Measurement type.
 */
package app.health2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DeviceSessionBus {
   public static final DeviceSessionBus INSTANCE = new DeviceSessionBus();
   private static final MutableSharedFlow mutableFlow;
   private static final SharedFlow flow;

   static {
      // The flow has replay 0 and a buffer of 32, with DROP_OLDEST. An event emitted while no
      // collector is subscribed is not kept for later collectors. With a slow collector, the 33rd
      // pending event pushes out the oldest one instead of blocking the emitter.
      mutableFlow = SharedFlowKt.MutableSharedFlow(0, 32, BufferOverflow.DROP_OLDEST);
      // Callers get only the read-only SharedFlow, so events can enter solely through emit.
      flow = FlowKt.asSharedFlow(mutableFlow);
   }

   /**
    * With DROP_OLDEST, tryEmit does not suspend. It can be called from non-coroutine code such as
    * device callbacks.
    */
   public static void emit(DeviceSessionBus.SessionEvent.EndEvent event) {
      mutableFlow.tryEmit(event);
   }

   public static SharedFlow getFlow() {
      return flow;
   }

   public abstract static class SessionEvent {
      public abstract String getDeviceId();

      public abstract HeartRepository.Measurement getType();

      public static final class EndEvent extends DeviceSessionBus.SessionEvent {
         private final String deviceId;
         private final HeartRepository.Measurement type;

         /**
          * Only type is null-checked. deviceId is stored as given.
          */
         public EndEvent(String deviceId, HeartRepository.Measurement type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.deviceId = deviceId;
            this.type = type;
         }

         @Override
         public final String getDeviceId() {
            return this.deviceId;
         }

         @Override
         public final HeartRepository.Measurement getType() {
            return this.type;
         }

         /**
          * Events are equal when their deviceIds match by content and their types are the same
          * reference.
          */
         @Override
         public boolean equals(Object o) {
            if (this == o) {
               return true;
            } else if (!(o instanceof DeviceSessionBus.SessionEvent.EndEvent)) {
               return false;
            } else {
               DeviceSessionBus.SessionEvent.EndEvent other = (DeviceSessionBus.SessionEvent.EndEvent)o;
               if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
                  return false;
               } else {
                  return this.type == other.type;
               }
            }
         }

         @Override
         public int hashCode() {
            return this.type.hashCode() + this.deviceId.hashCode() * 31;
         }

         @Override
         public String toString() {
            // The output has the form End(deviceId=ID, type=TYPE). The type part uses the type's
            // own toString.
            return "End(deviceId=" + this.deviceId + ", type=" + this.type + ")";
         }
      }
   }
}
