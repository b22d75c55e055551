package app.health.sync3;

import flow.d0_2;
import flow.f0_2;
import flow.z_2;

/**
 * Holds a shared event flow and a read-only view of it.
 */
public final class SyncFlowHolder {

    public static final d0_2 _flow = f0_2.b(8, 5, null);

    /**
     * Collectors read through this wrapper; emitting stays with _flow.
     */
    public static final z_2 flow = new z_2<>(SyncFlowHolder._flow);
}
