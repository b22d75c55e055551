/*
 * Cancels or arms background timers and resumes parked rings as a lifecycle owner starts and
 * stops, working only through static fields of BleBackgroundReconnector. onStop cancels any
 * running backgroundTimer and stores a newly launched BackgroundDisconnectCoroutine in its place,
 * so repeated stops leave one timer. onStart undoes that: it cancels and nulls backgroundTimer and
 * idleTimer, clears inBackground and pendingReconnects, and launches ReconnectParkedRingsCoroutine
 * when parkedMacs is non-empty and no reconnectJob is active. Both coroutines run on the
 * reconnector's scope, and onPause and onDestroy do nothing.
 */
package app.ble.connect;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.AbstractCollection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BackgroundLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Job pendingTimer = BleBackgroundReconnector.backgroundTimer;
        // The first read only decides the log line. An active timer means the owner came back
        // before the disconnect coroutine finished.
        if (pendingTimer != null && pendingTimer.isActive()) {
            Log.d("BleBackground", "3 分钟内回到前台，取消后台断开计时");
        }

        pendingTimer = BleBackgroundReconnector.backgroundTimer;
        if (pendingTimer != null) {
            pendingTimer.cancel(null);
        }

        BleBackgroundReconnector.backgroundTimer = null;
        BleBackgroundReconnector.inBackground = false;
        Job idleTimer = BleBackgroundReconnector.idleTimer;
        if (idleTimer != null) {
            idleTimer.cancel(null);
        }

        BleBackgroundReconnector.idleTimer = null;
        BleBackgroundReconnector.pendingReconnects.clear();
        AbstractCollection parked = BleBackgroundReconnector.parkedMacs;
        if (!parked.isEmpty()) {
            Job reconnectJob = BleBackgroundReconnector.reconnectJob;
            // A running reconnect job is left alone so parked rings are not reconnected twice. A
            // missing or finished job is replaced.
            if (reconnectJob == null || !reconnectJob.isActive()) {
                Log.i("BleBackground", "回前台，逐台接回后台断开的戒指 parked=" + parked);
                BleBackgroundReconnector.reconnectJob = BuildersKt.launch(BleBackgroundReconnector.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectParkedRingsCoroutine(2, null));
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Job pendingTimer = BleBackgroundReconnector.backgroundTimer;
        if (pendingTimer != null) {
            pendingTimer.cancel(null);
        }

        Log.d("BleBackground", "退到后台，3 分钟后断开空闲的戒指");
        BleBackgroundReconnector.backgroundTimer = BuildersKt.launch(BleBackgroundReconnector.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundDisconnectCoroutine(2, null));
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
