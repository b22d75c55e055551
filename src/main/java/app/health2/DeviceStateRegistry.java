package app.health2;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.features.UpperCaseUtils;

import kg.n_2;

import flow.c0_2;
import flow.d0_2;
import flow.f0_2;
import flow.x_2;
import flow.z_2;

public final class DeviceStateRegistry {
   public static final DeviceStateRegistry INSTANCE = new DeviceStateRegistry();
   /**
    * A concurrent set, so add, remove and contains can run on different threads without locking.
    */
   private static final Set<String> active = Collections.newSetFromMap(new ConcurrentHashMap<>());
   private static final x_2 mutableResults = f0_2.a(0, 8, wg.a_2.DROP_OLDEST);
   private static final c0_2 results;

   static {
      results = new z_2((d0_2) mutableResults);
   }

   public static void addActive(String deviceId) {
      Set<String> activeIds = active;
      Locale locale = Locale.ROOT;
      // IDs are stored upper-cased with Locale.ROOT, and every lookup does the same, so lookups
      // ignore case.
      String upperId = UpperCaseUtils.toUpper(locale, "ROOT", deviceId, locale, "toUpperCase(...)");
      activeIds.add(upperId);
   }

   public static void emitResult(HeartRepository.HealthSample sample) {
      mutableResults.g(sample);
   }

   public static void removeActive(String deviceId) {
      Set<String> activeIds = active;
      Locale locale = Locale.ROOT;
      String upperId = UpperCaseUtils.toUpper(locale, "ROOT", deviceId, locale, "toUpperCase(...)");
      activeIds.remove(upperId);
   }

   public static c0_2 getResults() {
      return results;
   }

   public static boolean isActive(String deviceId) {
      n_2.e(deviceId, "deviceId");
      Set<String> activeIds = active;
      Locale locale = Locale.ROOT;
      String upperId = UpperCaseUtils.toUpper(locale, "ROOT", deviceId, locale, "toUpperCase(...)");
      // Matches any casing of an ID passed to addActive.
      return activeIds.contains(upperId);
   }
}
