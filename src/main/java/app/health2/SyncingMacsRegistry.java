/*
 * Publishes the set of MAC addresses currently syncing as a StateFlow, and holds a volatile
 * reference to a DeviceCommandHandler. markSyncing and unmarkSyncing normalize the MAC with a
 * Locale.ROOT upper-case call. They then replace the whole set through a compare-and-set loop, so
 * concurrent callers do not lose each other's updates. Collectors of syncingMacs see each new set
 * as it is stored.
 */
package app.health2;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;


import app.features.UpperCaseUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SyncingMacsRegistry {
   public static final SyncingMacsRegistry INSTANCE = new SyncingMacsRegistry();
   private static volatile DeviceCommandHandler handler;
   /**
    * The state always holds a set value that starts empty. Each update stores a new set from
    * SetsKt.plus or minus and never changes the current one in place.
    */
   private static final MutableStateFlow syncingMacsState = StateFlowKt.MutableStateFlow((Set)EmptySet.INSTANCE);
   private static final StateFlow syncingMacs;

   static {
      // The same object is published with the read-only StateFlow type, so outside code can
      // observe but not assign.
      syncingMacs = syncingMacsState;
   }

   public static DeviceCommandHandler getHandler() {
      return handler;
   }

   public static void markSyncing(String mac) {
      Intrinsics.checkNotNullParameter(mac, "mac");
      Locale locale = Locale.ROOT;
      String upperMac = UpperCaseUtils.toUpper(locale, "ROOT", mac, locale, "toUpperCase(...)");
      MutableStateFlow state = syncingMacsState;

      // Retry the compare-and-set until the updated set is stored.
      while(true) {
         // If another thread stores a set between this read and the compareAndSet, the CAS fails
         // and the loop retries with the fresh set. Adding a MAC that is already present yields an
         // equal set, and StateFlow emits nothing new for an equal value.
         Object current = state.getValue();
         Set updated = SetsKt.plus((Set)current, upperMac);
         if (state.compareAndSet(current, updated)) {
            return;
         }
      }
   }

   public static void unmarkSyncing(String mac) {
      Locale locale = Locale.ROOT;
      String upperMac = UpperCaseUtils.toUpper(locale, "ROOT", mac, locale, "toUpperCase(...)");
      MutableStateFlow state = syncingMacsState;

      while(true) {
         // Removing an absent MAC produces an equal set, so the CAS succeeds at once without
         // notifying collectors.
         Object current = state.getValue();
         Set updated = SetsKt.minus((Set)current, upperMac);
         if (state.compareAndSet(current, updated)) {
            return;
         }
      }
   }

   public static void setHandler(DeviceCommandHandler handler) {
      SyncingMacsRegistry.handler = handler;
   }
}
