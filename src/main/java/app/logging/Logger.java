/*
 * Sink behind LRouterLogKt; implementations choose each method's log level.
 */
package app.logging;

public interface Logger {
  void debug(String message);
  void info(String message);
  void information(String message);
}
