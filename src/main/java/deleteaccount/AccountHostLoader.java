package deleteaccount;

import app.cycle.AccountHost;

import com.aleyn.router.LRouter;

import kotlin.jvm.functions.Function0;

/** The registered AccountHost, looked up through the router. */
public final class AccountHostLoader implements Function0<AccountHost> {
    @Override
    public AccountHost invoke() {
        return LRouter.getByJava(AccountHost.class);
    }
}
