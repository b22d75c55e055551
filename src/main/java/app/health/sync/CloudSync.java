/*
 * Holds one process-wide coroutine scope for cloud sync work and a shared flag, both created once
 * when the class loads.
 */
package app.health.sync;

import android.util.Log;

import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloudSync {
    /**
     * Runs on the default dispatcher under a supervisor job, so one failed sync coroutine does not
     * cancel the scope or its sibling coroutines.
     */
    public static final CoroutineScope scope;
    /**
     * An AtomicBoolean starting false, readable and settable across threads without locking.
     */
    public static final AtomicBoolean running;

    static {
        final class SyncErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public SyncErrorHandler(CoroutineContext.Key<?> key) {
                super(key);
            }

            @Override // kotlinx.coroutines.CoroutineExceptionHandler
            public final void handleException(CoroutineContext context, Throwable exception) {
                // Uncaught failures from coroutines launched in this scope are logged as warnings
                // instead of reaching the thread's default handler.
                Log.w("HealthCloudSync", "cloud sync failed", exception);
            }
        }

        SyncErrorHandler syncErrorHandler = new SyncErrorHandler(CoroutineExceptionHandler.Key);
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)).plus(syncErrorHandler));
        running = new AtomicBoolean(false);
    }
}
