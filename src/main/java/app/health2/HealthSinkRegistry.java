/*
 * Holds the single current HealthEventSink in a volatile static, so a sink set on one thread is
 * visible to readers on others; null until setSink is called.
 */
package app.health2;

import app.health.sync3.HealthDataSinkImpl;

public final class HealthSinkRegistry {
   public static final HealthSinkRegistry INSTANCE = new HealthSinkRegistry();
   private static volatile HealthEventSink sink;

   public static HealthEventSink getSink() {
      return sink;
   }

   public static void setSink(HealthDataSinkImpl sink) {
      HealthSinkRegistry.sink = sink;
   }
}
