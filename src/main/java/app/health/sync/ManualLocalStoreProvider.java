package app.health.sync;

import android.content.Context;
import app.health.repository.HealthRepository;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of the device-data uploader that the snapshot coordinator runs, over the device
 * sync API the lazy yields and the local repository.
 */
public final class ManualLocalStoreProvider implements Function0 {
    public final Context context;
    public final HealthRepository repository;
    public final Lazy api;

    public ManualLocalStoreProvider(Context context, HealthRepository repository, Lazy api) {
        this.context = context;
        this.repository = repository;
        this.api = api;
    }

    @Override
    public final Object invoke() {
        return new HealthUploader(this.context, (DeviceSyncApi) this.api.getValue(), this.repository);
    }
}
