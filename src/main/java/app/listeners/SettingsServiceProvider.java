/*
 * Supplier that resolves AccountHost through LRouter.getByJava each time it is invoked. A null
 * lookup result is returned as null.
 */
package app.listeners;

import com.aleyn.router.LRouter;

import app.cycle.AccountHost;

public final class SettingsServiceProvider implements kotlin.jvm.functions.Function0<AccountHost> {
    @Override
    public final AccountHost invoke() {
        return (AccountHost) LRouter.getByJava(AccountHost.class);
    }
}
