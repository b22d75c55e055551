package health;

import app.cache.AuthEvents;
import app.health.sync.ApiServiceProvider2;
import app.health.sync.LoginSuccessFilter;
import app.health.sync.PredicateFunction;
import app.health.sync.SyncCoordinator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The Application's cloud-sync gate. SyncCoordinator.start runs the step once at start (SyncTriggerJob: the first
 * commit launches it, for a session already signed in; the Steps return without stored credentials), then once per
 * login success that LoginSuccessFilter(ApiServiceProvider2(AuthEvents.events)) lets through.
 */
public class LoginStartsSyncTest {
    @Test
    public void loginSuccessRunsTheSyncStep() throws Exception {
        java.util.concurrent.atomic.AtomicInteger runs = new java.util.concurrent.atomic.AtomicInteger();
        // The step as the Application's Steps are seen from Java: a suspend () -> Unit, i.e. Function1<Continuation, Object>.
        Function1<Object, Object> step = continuation -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        };
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        SyncCoordinator coordinator = new SyncCoordinator(scope, MutexKt.Mutex(false), new PredicateFunction(0), step);
        coordinator.start(new LoginSuccessFilter(new ApiServiceProvider2(AuthEvents.events)), FlowKt.emptyFlow());
        long deadline = System.currentTimeMillis() + 5_000;
        while ((AuthEvents.events.getSubscriptionCount().getValue() == 0 || runs.get() < 1) && System.currentTimeMillis() < deadline) Thread.sleep(10);
        Thread.sleep(200);
        assertEquals("one run at start, none more before a login", 1, runs.get());
        AuthEvents.events.tryEmit(AuthEvents.Event.LOGIN_SUCCESS);
        deadline = System.currentTimeMillis() + 5_000;
        while (runs.get() < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10);
        assertEquals("a login success runs the sync again", 2, runs.get());
        CoroutineScopeKt.cancel(scope, null);
    }
}
