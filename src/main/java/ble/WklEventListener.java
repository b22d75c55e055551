/*
 * HealthEventSink singleton that takes every event and does nothing with it. Its two suspend-style
 * methods return at once: onEvent with Unit and onRequest with Boolean.TRUE. The other callbacks
 * at most check that deviceId is non-null and keep no state, so any number of callers can share
 * INSTANCE.
 */
package ble;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.health2.HealthEventSink;
import kotlin.jvm.internal.Intrinsics;

public final class WklEventListener implements HealthEventSink {
   /**
    * Holds no fields, so the single shared instance cannot be affected by the order of calls.
    */
   public static final WklEventListener INSTANCE = new WklEventListener();

   @Override
   public final Object onEvent(String deviceId, Continuation continuation) {
      // Returning Unit directly finishes the suspend call without suspending.
      return Unit.INSTANCE;
   }

   @Override
   public final Object onRequest(String deviceId, Continuation continuation) {
      // Every request is answered true, whatever the device id.
      return Boolean.TRUE;
   }

   @Override
   public final void onFloatSample(String deviceId, long timestamp, float value) {
      // The null check is the only effect; a null deviceId throws here, whereas onActivityDay,
      // onDeviceDisconnected and onActivitySnapshot accept any value silently.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
   }

   @Override
   public final void onActivityDay(String deviceId, long timestamp, int steps, int heartRateHigh, int heartRateLow, int calories) {
   }

   @Override
   public final void onDeviceDisconnected(String deviceId) {
   }

   @Override
   public final void onValueSample(int type, long timestamp, String deviceId) {
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
   }

   @Override
   public final void onSessionEvent(int type, int subType, long timestamp, String deviceId) {
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
   }

   @Override
   public final void onActivitySnapshot(String deviceId, long timestamp, int heartRate, int systolic, int diastolic, int respirationRate, int spo2, int sbp, int steps, int calories, int distanceMeters, int standingMinutes, int sportMinutes) {
   }

   @Override
   public final void onTrendSample(int type, long timestamp, String deviceId) {
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
   }

   @Override
   public final void onStatusSample(int type, long timestamp, String deviceId) {
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
   }

   @Override
   public final void onLevelSample(int type, long timestamp, String deviceId) {
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
   }
}
