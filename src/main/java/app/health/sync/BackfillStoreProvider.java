package app.health.sync;

import android.content.Context;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import services.HealthModule;

/**
 * Lazy initializer of the manual uploader that the backfill coordinator and the install job run,
 * over the manual sync API the lazy yields and the one local repository.
 */
public final class BackfillStoreProvider implements Function0 {
    public final Context context;
    public final Lazy api;

    public BackfillStoreProvider(Context context, Lazy api) {
        this.context = context;
        this.api = api;
    }

    @Override
    public final Object invoke() {
        return new ManualUploader(this.context, (ManualSyncApi) this.api.getValue(), HealthModule.INSTANCE.cycleData());
    }
}
