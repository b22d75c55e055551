/*
 * Each invoke looks up AccountHost through LRouter.getByJava and returns it cast.
 */
package app.listeners;

import app.cycle.AccountHost;
import com.aleyn.router.LRouter;
import lambdas.Function0;

public final class AccountHostProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (AccountHost) LRouter.getByJava(AccountHost.class);
    }
}
