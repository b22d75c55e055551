/*
 * Looks up the HealthProfileApi from ServiceLocator.INSTANCE each time invoke runs.
 */
package app.health3;

import kotlin.jvm.functions.Function0;

import app.health.api.HealthProfileApi;

import nd.ServiceLocator;

public final class HealthProfileApiProvider implements Function0 {
    @Override public Object invoke() { return (HealthProfileApi)ServiceLocator.INSTANCE.get(HealthProfileApi.class); }
}
