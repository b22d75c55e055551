/*
 * Single-method predicate that decides whether to accept a supplied Function0 task.
 */
package app.cycle;

import kotlin.jvm.functions.Function0;

public interface DeviceFilter {
    boolean accept(Function0 welcomeStateTask);
}
