/*
 * Builds a new HealthProfileRepository on every invoke.
 */
package app.health3;

import functions.Function0;

public final class HealthProfileRepositoryProvider implements Function0 {
    @Override public Object invoke() { return new HealthProfileRepository(); }
}
