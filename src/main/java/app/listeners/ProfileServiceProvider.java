package app.listeners;

import app.cycle.AccountHost;
import com.aleyn.router.LRouter;

public final class ProfileServiceProvider implements jg.a_2 {
    @Override
    public final Object b() {
        // Looks up AccountHost through the router on every call; nothing is cached.
        return (AccountHost) LRouter.getByJava(AccountHost.class);
    }
}
