package app.health.sync3;

import flow.d0_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import flow.z_2;

/**
 * Holds a shared event flow and a read-only view of it.
 */
public final class SyncFlowHolder {

    public static final d0_2 _flow = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);

    /**
     * Collectors read through this wrapper; emitting stays with _flow.
     */
    public static final z_2 flow = new z_2<>(SyncFlowHolder._flow);
}
