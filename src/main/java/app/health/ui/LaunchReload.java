/*
 * Function reference whose receiver, read from field g, is a HealthViewModel2. Invoking it starts
 * a PullRefreshAction coroutine in the scope that t0_2.a gives for that view model, with the
 * default start mode. The refreshing flag gates the launch.
 */
package app.health.ui;

import flow.o0_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchReload extends kg.k_2 implements jg.a_2 {
    @Override
    public final Object b() {
        app.health.ui2.HealthViewModel2 viewModel = (app.health.ui2.HealthViewModel2) this.g;
        o0_2 refreshing = viewModel.refreshing;
        // starts a refresh unless one is already running
        if (!(Boolean) refreshing.getValue()) {
            // refreshing.k is called with true before the coroutine is launched, so the guard
            // above blocks a second launch once that value is in place.
            refreshing.k(null, Boolean.TRUE);
            BuildersKt.launch(androidx.lifecycle.t0_2.a(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.health.ui2.PullRefreshAction(viewModel, null));
        }
        return vf.s_2.a;
    }

    public LaunchReload(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
