package app.health2;

import kg.n_2;

import flow.c0_2;
import flow.d0_2;
import flow.f0_2;
import flow.x_2;
import flow.z_2;

/**
 * A process-wide stream of session events. emit accepts only EndEvent.
 */
public final class DeviceSessionBus {
   public static final DeviceSessionBus INSTANCE = new DeviceSessionBus();
   private static final x_2 mutableFlow;
   private static final c0_2 flow;

   static {
      mutableFlow = f0_2.a(0, 32, wg.a_2.DROP_OLDEST);
      flow = new z_2((d0_2) mutableFlow);
   }

   public static void emit(DeviceSessionBus.SessionEvent.EndEvent event) {
      mutableFlow.g(event);
   }

   public static c0_2 getFlow() {
      return flow;
   }

   public abstract static class SessionEvent {
      public abstract String getDeviceId();

      public abstract HeartRepository.Measurement getType();

      public static final class EndEvent extends DeviceSessionBus.SessionEvent {
         private final String deviceId;
         private final HeartRepository.Measurement type;

         /**
          * Only type is checked at construction. hashCode also calls deviceId.hashCode(), so
          * deviceId must be non-null for hashing.
          */
         public EndEvent(String deviceId, HeartRepository.Measurement type) {
            n_2.e(type, "type");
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

         @Override
         public boolean equals(Object o) {
            if (this == o) {
               return true;
            } else if (!(o instanceof DeviceSessionBus.SessionEvent.EndEvent)) {
               return false;
            } else {
               DeviceSessionBus.SessionEvent.EndEvent other = (DeviceSessionBus.SessionEvent.EndEvent)o;
               if (!n_2.a(this.deviceId, other.deviceId)) {
                  return false;
               } else {
                  // Equality is by deviceId and type only.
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
            // Prints "End(...)", not the class name.
            return "End(deviceId=" + this.deviceId + ", type=" + this.type + ")";
         }
      }
   }
}
