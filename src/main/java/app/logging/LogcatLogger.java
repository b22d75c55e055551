/*
 * Writes messages to the Android log under tag LRouter; debug logs at debug level, both info
 * methods at info level.
 */
package app.logging;

import android.util.Log;

import w6.LogMarker;

public final class LogcatLogger implements Logger, LogMarker {
  @Override
  public void debug(String message) {
    // A null message logs as empty.
    if (message == null) {
      message = "";
    }
    Log.d("LRouter", message);
  }

  @Override
  public void info(String message) {
    if (message == null) {
      message = "";
    }
    Log.i("LRouter", message);
  }

  @Override
  public void information(String message) {
    if (message == null) {
      message = "";
    }
    Log.i("LRouter", message);
  }
}
