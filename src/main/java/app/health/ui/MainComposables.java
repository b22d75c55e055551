/*
 * Holds one shared NoDayDataContent wrapped in a1.a_2 under the fixed key -1374928090, built once
 * when the class loads.
 */
package app.health.ui;

public final class MainComposables {
    public static final a1.a_2 noDayDataLambda;

    static {
        NoDayDataContent content = new NoDayDataContent();
        noDayDataLambda = new a1.a_2(-1374928090, false, content);
    }
}
