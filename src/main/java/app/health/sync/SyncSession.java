package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SyncSession {
    public final CoroutineScope scope;
    public final StatusSetterFunctionRef records;
    public final ManualInstallJob settings;

    public SyncSession(CoroutineScope coroutineScope, StatusSetterFunctionRef statusSetterFunctionRef, ManualInstallJob manualInstallJob) {
        // Only scope is null-checked. The other two references are stored as given and may be
        // null.
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.scope = coroutineScope;
        this.records = statusSetterFunctionRef;
        this.settings = manualInstallJob;
    }
}
