package app.listeners;

import com.aleyn.router.LRouter;

import app.cycle.AccountHost;

public final class SettingsServiceProvider implements jg.a_2 {
    @Override
    public final Object b() {
        // Same lookup as ProfileServiceProvider, resolved on each call and not cached.
        return (AccountHost) LRouter.getByJava(AccountHost.class);
    }
}
