/*
 * Supplies an AccountApi on each invoke, cast from what ServiceLocator's shared client returns for
 * the AccountApi class.
 */
package app.profile2;

import api.AccountApi;
import kotlin.jvm.functions.Function0;
import network.ServiceLocator;

public final class AccountApiProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (AccountApi) ServiceLocator.getClient().b(AccountApi.class);
    }
}
