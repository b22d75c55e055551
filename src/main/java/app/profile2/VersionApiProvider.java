/*
 * Supplies a VersionApi on each invoke, cast from what ServiceLocator's shared client returns for
 * the VersionApi class.
 */
package app.profile2;

import api.VersionApi;
import kotlin.jvm.functions.Function0;
import network.ServiceLocator;

public final class VersionApiProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (VersionApi) ServiceLocator.getClient().b(VersionApi.class);
    }
}
