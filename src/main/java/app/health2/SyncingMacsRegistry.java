package app.health2;

import java.util.Locale;
import java.util.Set;

import wf.i0_2;
import wf.y_2;

import app.health.sync3.RestingHrSyncGuard;

import app.features.UpperCaseUtils;

import kg.n_2;

import flow.n0_2;
import flow.p0_2;

/**
 * Holds the MAC addresses now syncing. Each is upper-cased with Locale.ROOT, so "aa:bb" and
 * "AA:BB" are one entry.
 */
public final class SyncingMacsRegistry {
   public static final SyncingMacsRegistry INSTANCE = new SyncingMacsRegistry();
   /**
    * Volatile so a handler set on one thread is seen by others.
    */
   private static volatile DeviceCommandHandler handler;
   private static final xg.y_2 syncingMacsState = p0_2.a((Set)y_2.f);
   private static final n0_2 syncingMacs;

   static {
      syncingMacs = syncingMacsState;
   }

   public static DeviceCommandHandler getHandler() {
      return handler;
   }

   public static void markSyncing(String mac) {
      n_2.e(mac, "mac");
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps upper-casing the same whatever the device locale is.
      String upperMac = UpperCaseUtils.toUpper(locale, "ROOT", mac, locale, "toUpperCase(...)");
      xg.y_2 state = syncingMacsState;

      // Retry the compare-and-set until the updated set is stored.
      while(true) {
         Object current = state.getValue();
         // The new set is rebuilt from the value just read, so a concurrent change causes a retry
         // instead of being overwritten.
         Set updated = i0_2.c((Set)current, upperMac);
         if (state.c(current, updated)) {
            return;
         }
      }
   }

   public static void unmarkSyncing(String mac) {
      Locale locale = Locale.ROOT;
      // Upper-cased the same way as markSyncing, so a MAC marked in any case is removed.
      String upperMac = UpperCaseUtils.toUpper(locale, "ROOT", mac, locale, "toUpperCase(...)");
      xg.y_2 state = syncingMacsState;

      while(true) {
         Object current = state.getValue();
         Set updated = i0_2.e((Set)current, upperMac);
         if (state.c(current, updated)) {
            return;
         }
      }
   }

   public static void setHandler(RestingHrSyncGuard handler) {
      SyncingMacsRegistry.handler = handler;
   }
}
