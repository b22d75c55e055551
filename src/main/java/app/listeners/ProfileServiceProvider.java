/*
 * Supplier that looks up AccountHost through LRouter.getByJava on each invoke. The cast lets a
 * null result pass through unchanged.
 */
package app.listeners;

import app.cycle.AccountHost;
import com.aleyn.router.LRouter;

public final class ProfileServiceProvider implements kotlin.jvm.functions.Function0<AccountHost> {
    @Override
    public final AccountHost invoke() {
        return (AccountHost) LRouter.getByJava(AccountHost.class);
    }
}
