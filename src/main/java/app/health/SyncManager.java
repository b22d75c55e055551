package app.health;

import android.util.Log;

import app.ble.connect.DeviceConnectController;
import app.cycle.DeviceFilter;
import app.login.WelcomeStateTask;
import app.memo.ui2.TextTruncation;

import app.dispatch.CoroutineContext;

import java.util.List;

import app.coroutines.BuildersKt;
import app.coroutines.CompletableJob;
import app.coroutines.DispatcherProvider;
import app.coroutines.Scopes;

import app.context.ScopeContext;

import app.scope.DefaultDispatcher;

public final class SyncManager implements DeviceFilter {
    public final DefaultDispatcher scope;

    public SyncManager() {
        CoroutineContext bgContext = DispatcherProvider.background;
        CompletableJob scopeJob = TextTruncation.emptyState();
        bgContext.getClass();
        this.scope = Scopes.create(ScopeContext.Element.Defaults.plus(bgContext, scopeJob));
    }

    @Override
    public boolean accept(WelcomeStateTask request) {
        List connections = DeviceConnectController.getConnections();
        if (connections.isEmpty()) {
            Log.d("healthLog", "syncNowActive skip: 无在线设备");
            return false;
        }
        SyncNowActiveCoroutine coroutineBlock = new SyncNowActiveCoroutine(connections, request, null);
        BuildersKt.launch(this.scope, null, coroutineBlock, 3);
        return true;
    }
}
