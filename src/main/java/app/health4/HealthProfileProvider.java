/*
 * A Function0 whose invoke returns a new HealthProfileRepository on each call.
 */
package app.health4;

import app.health3.HealthProfileRepository;

import kotlin.jvm.functions.Function0;

public final class HealthProfileProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new HealthProfileRepository();
    }
}
