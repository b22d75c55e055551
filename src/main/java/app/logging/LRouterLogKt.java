/*
 * Top-level logging helpers that forward strings to a shared, replaceable logger only while the
 * global switch is on.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

public final class LRouterLogKt {
  /**
   * Setting false silences both helpers.
   */
  public static boolean enabled = true;
  public static Logger logger = new LogcatLogger();

  public static final void debug(String $this$d) {
    Intrinsics.checkNotNullParameter($this$d, "<this>");
    if (enabled) {
      logger.debug($this$d);
    }
  }

  public static final void info(String $this$i) {
    Intrinsics.checkNotNullParameter($this$i, "<this>");
    if (enabled) {
      logger.information($this$i);
    }
  }
}
