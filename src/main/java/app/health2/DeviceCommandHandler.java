package app.health2;

import app.health.sync2.SyncAllContinuation;

public interface DeviceCommandHandler {
   Object handleRequest(String deviceId, bg.d_2 continuation);

   /**
    * The default returns at once without doing anything.
    */
   default Object onEvent(String deviceId, SyncAllContinuation continuation) {
      return vf.s_2.a;
   }
}
