/*
 * Holds a volatile, process-wide ManualInstallJob slot next to an eagerly created instance.
 */
package app.cycle;

import app.health.sync.ManualInstallJob;

public final class AppSingleton {
    public static final AppSingleton INSTANCE = new AppSingleton();

    public static volatile ManualInstallJob instance;
}
