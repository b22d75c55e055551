/*
 * Holds a scope, a mutex, a filter and a handler. start launches three coroutines in that scope,
 * each given this coordinator: one over the login state flow, one over ring events and a trigger
 * job.
 */
package app.health.sync;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.sync.Mutex;

public final class SyncCoordinator {
    public final Function1<Object, Boolean> filter;
    public final Function1 handler;
    public final Mutex mutex;
    public final CoroutineScope scope;

    /**
     * Only scope is null-checked. handler is the sync step, a suspend () -> Unit (SyncTriggerJob
     * runs it under the mutex).
     */
    public SyncCoordinator(CoroutineScope scope, Mutex mutex, Function1 filter, Function1 handler) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.mutex = mutex;
        this.filter = filter;
        this.handler = handler;
    }

    public final void start(LoginSuccessFilter stateMappingFlow, Flow ringEvents) {
        // Only ringEvents is null-checked, and stateMappingFlow is passed on as given.
        Intrinsics.checkNotNullParameter(ringEvents, "ringEvents");
        // Each call starts three new coroutines at once with default start, so calling start twice
        // runs two sets side by side.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloudSyncInstallLambda(stateMappingFlow, this));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacSyncCollectLambda(ringEvents, this));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncTriggerJob(this));
    }
}
