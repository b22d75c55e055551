/*
 * Holds a zero initial value; loading the class constructs one CoreConfig.
 */
package app.config;

import app.core.CoreConfig;

public final class Constants {

    public static final int INITIAL_VALUE = 0;

    static {
        new CoreConfig();
    }
}
