/*
 * Supplies an AuthApiService each time it is invoked by fetching it, keyed by its class, from the
 * shared ServiceLocator instance.
 */
package auth;

import app.network.api.AuthApiService;

import nd.ServiceLocator;

import kotlin.jvm.functions.Function0;

public final class AuthServiceProvider implements Function0<AuthApiService> {
    @Override
    public final AuthApiService invoke() {
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        return (AuthApiService) serviceLocator.get(AuthApiService.class);
    }
}
