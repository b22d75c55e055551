/*
 * Holds a coroutine scope together with a ConflictTracker and a CursorUploadFn. Only the scope is
 * null-checked, so records and settings may be null.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ManualInstallJob {
    public final CoroutineScope scope;
    public final ConflictTracker records;
    public final CursorUploadFn settings;

    public ManualInstallJob(CoroutineScope coroutineScope, ConflictTracker statusSetterFunctionRef, CursorUploadFn manualInstallJob) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.scope = coroutineScope;
        this.records = statusSetterFunctionRef;
        this.settings = manualInstallJob;
    }
}
