package app.health.sync;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * The event filter of the full (restore) sync coordinator (its third constructor argument): every
 * sync request the coordinator's event stream emits passes it. Its condition did not survive in the
 * tree; it holds the application context it was made with.
 */
public final class SyncEngineProvider implements Function1 {
    public final Context context;

    public SyncEngineProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object event) {
        return Boolean.TRUE;
    }
}
