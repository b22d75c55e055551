/*
 * Launches a sync on a background coroutine whenever at least one BLE connection exists. The scope
 * pairs the IO dispatcher with a SupervisorJob, so a failing launched sync does not cancel the
 * scope or later launches.
 */
package app.health;

import android.util.Log;

import app.ble.connect.DeviceConnectController;
import app.cycle.DeviceFilter;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.CoroutineContext;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class SyncManager implements DeviceFilter {
    public final CoroutineScope scope;

    public SyncManager() {
        CoroutineContext bgContext = Dispatchers.getIO();
        CompletableJob scopeJob = SupervisorKt.SupervisorJob(null);
        bgContext.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(bgContext.plus(scopeJob));
    }

    /**
     * With no connections it logs and returns false without launching. Otherwise it launches
     * SyncNowActiveCoroutine with the list from getConnections and the request, and returns true
     * without waiting for the coroutine to run.
     */
    @Override
    public boolean accept(Function0 request) {
        List connections = DeviceConnectController.getConnections();
        if (connections.isEmpty()) {
            Log.d("healthLog", "syncNowActive skip: 无在线设备");
            return false;
        }
        SyncNowActiveCoroutine coroutineBlock = new SyncNowActiveCoroutine(connections, request, null);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutineBlock);
        return true;
    }
}
