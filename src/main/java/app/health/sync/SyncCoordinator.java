package app.health.sync;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SyncCoordinator {
    public final Function1<String, Boolean> filter;
    public final SuspendLambda handler;
    public final dh.d_2 repository;
    public final CoroutineScope start;

    /**
     * Only scope is null-checked. function12 must be a SuspendLambda, or the cast throws
     * ClassCastException here.
     */
    public SyncCoordinator(CoroutineScope coroutineScope, dh.d_2 syncRepository, Function1 function1, Function1 function12) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.start = coroutineScope;
        this.repository = syncRepository;
        this.filter = function1;
        this.handler = (SuspendLambda) function12;
    }

    public final void launch(StateMappingFlow stateMappingFlow, yg.r_2 ringEvents) {
        // ringEvents is checked but stateMappingFlow is not, so a null flow reaches
        // CloudSyncInstallLambda.
        Intrinsics.checkNotNullParameter(ringEvents, "ringEvents");
        ug.e_2.c(this.start, null, new CloudSyncInstallLambda(stateMappingFlow, this, null), 3);
        ug.e_2.c(this.start, null, new MacSyncCollectLambda(ringEvents, this, null), 3);
        ug.e_2.c(this.start, null, new SyncTriggerJob(this, null), 3);
    }
}
