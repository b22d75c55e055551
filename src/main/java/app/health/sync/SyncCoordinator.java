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
    public final CoroutineScope start;

    /**
     * Only scope is null-checked. function12 is the sync step, a suspend () -> Unit (SyncTriggerJob
     * runs it under the mutex).
     */
    public SyncCoordinator(CoroutineScope coroutineScope, Mutex syncRepository, Function1 function1, Function1 function12) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.start = coroutineScope;
        this.mutex = syncRepository;
        this.filter = function1;
        this.handler = function12;
    }

    public final void start(LoginSuccessFilter stateMappingFlow, Flow ringEvents) {
        // ringEvents is checked but stateMappingFlow is not, so a null flow reaches
        // CloudSyncInstallLambda.
        Intrinsics.checkNotNullParameter(ringEvents, "ringEvents");
        BuildersKt.launch(this.start, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloudSyncInstallLambda(stateMappingFlow, this));
        BuildersKt.launch(this.start, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MacSyncCollectLambda(ringEvents, this));
        BuildersKt.launch(this.start, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncTriggerJob(this));
    }
}
