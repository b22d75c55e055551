package app.health2;

import app.firmware.ClearHealthDataContinuation;

/**
 * Per-device callbacks. deviceId comes first in some methods and last in others, so check the
 * order when implementing.
 */
public interface HealthEventSink {
   void onActivitySnapshot(String deviceId, long timestamp, int metric0, int metric1, int metric2, int metric3, int metric4, int metric5, int metric6, int metric7, int metric8, int metric9, int metric10);

   void onFloatSample(String deviceId, long timestamp, float value);

   void onLevelSample(int value, long timestamp, String deviceId);

   void onSessionEvent(int primary, int secondary, long timestamp, String deviceId);

   void onStatusSample(int value, long timestamp, String deviceId);

   void onTrendSample(int value, long timestamp, String deviceId);

   void onValueSample(int value, long timestamp, String deviceId);

   void onActivityDay(String deviceId, long timestamp, int metric0, int metric1, int metric2, int metric3);

   void onDeviceDisconnected(String deviceId);

   /**
    * The default returns at once without doing anything.
    */
   default Object onEvent(String deviceId, ClearHealthDataContinuation continuation) {
      return vf.s_2.a;
   }

   /**
    * The default returns true without doing anything.
    */
   default Object onRequest(String deviceId, bg.d_2 continuation) {
      return true;
   }
}
