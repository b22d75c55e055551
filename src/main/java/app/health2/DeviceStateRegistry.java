/*
 * Tracks which device ids are currently active and carries health samples to any collectors of a
 * shared result flow. Active ids live in a concurrent set, so add, remove and lookup can come from
 * different threads. Each id passes through the same Locale.ROOT upper-case conversion before it
 * is stored or checked, so ids that differ only in letter case count as the same device.
 */
package app.health2;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.features.UpperCaseUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DeviceStateRegistry {
   public static final DeviceStateRegistry INSTANCE = new DeviceStateRegistry();
   /**
    * This is backed by ConcurrentHashMap, so concurrent add, remove and contains calls need no
    * external lock. Duplicate adds leave one entry.
    */
   private static final Set<String> active = Collections.newSetFromMap(new ConcurrentHashMap<>());
   /**
    * The flow has replay 0 and a buffer of 8, with DROP_OLDEST. Results emitted with no collector
    * are lost, and a backlog beyond 8 drops the oldest first.
    */
   private static final MutableSharedFlow mutableResults = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);
   private static final SharedFlow results;

   static {
      results = FlowKt.asSharedFlow(mutableResults);
   }

   public static void addActive(String deviceId) {
      Set<String> activeIds = active;
      Locale locale = Locale.ROOT;
      // The stored form must match the one isActive computes. That is why all three methods
      // convert with the same Locale.ROOT call.
      String upperId = UpperCaseUtils.toUpper(locale, "ROOT", deviceId, locale, "toUpperCase(...)");
      activeIds.add(upperId);
   }

   public static void emitResult(HeartRepository.HealthSample sample) {
      // tryEmit does not suspend with DROP_OLDEST, so this can be called from plain callbacks.
      mutableResults.tryEmit(sample);
   }

   public static void removeActive(String deviceId) {
      Set<String> activeIds = active;
      Locale locale = Locale.ROOT;
      String upperId = UpperCaseUtils.toUpper(locale, "ROOT", deviceId, locale, "toUpperCase(...)");
      activeIds.remove(upperId);
   }

   public static SharedFlow getResults() {
      return results;
   }

   public static boolean isActive(String deviceId) {
      // Only this lookup rejects a null id up front. addActive and removeActive pass their
      // argument straight to the conversion.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Set<String> activeIds = active;
      Locale locale = Locale.ROOT;
      String upperId = UpperCaseUtils.toUpper(locale, "ROOT", deviceId, locale, "toUpperCase(...)");
      return activeIds.contains(upperId);
   }
}
