/*
 * Keeps one static a1.a_2, built once around a single MetricHeaderContent.
 */
package app.health.ui;

public final class ComposableCache {
        public static final a1.a_2 contentLambda = new a1.a_2(1981472071, false, new MetricHeaderContent());
}
