/*
 * Defines two event shapes: a shared EmptyEvent with no data, and PayloadEvent, which carries
 * bytes plus an ack flag.
 */
package app.health.sync2;

import kotlin.jvm.internal.Intrinsics;

public interface SyncEvent {
   final class EmptyEvent implements SyncEvent {
      public static final EmptyEvent EMPTY = new EmptyEvent();

      @Override
      public final boolean equals(Object other) {
         // Every EmptyEvent compares equal, so the fixed hash code below keeps equals and hashCode
         // consistent.
         return this == other ? true : other instanceof EmptyEvent;
      }

      @Override
      public final int hashCode() {
         return 642244693;
      }

      @Override
      public final String toString() {
         return "Empty";
      }
   }

   final class PayloadEvent implements SyncEvent {
      public final byte[] payload;
      public final boolean ack;

      public PayloadEvent(byte[] payload, boolean ack) {
         Intrinsics.checkNotNullParameter(payload, "payload");
         // The array reference is kept as given, so later changes the caller makes to it show
         // through here.
         this.payload = payload;
         this.ack = ack;
      }
   }
}
