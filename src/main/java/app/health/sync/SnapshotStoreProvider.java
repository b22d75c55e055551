package app.health.sync;

import android.content.Context;
import services.HealthModule;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.health.repository.CycleRepository;

public final class SnapshotStoreProvider implements Function0 {
    public final Context $context;
    public final Lazy $sync$delegate;

    public SnapshotStoreProvider(Context context, Lazy lazy) {
        this.$context = context;
        this.$sync$delegate = lazy;
    }

    /**
     * Every call builds a new ManualDownloader. Only the api comes from the lazy delegate, which
     * is created on first use and then reused.
     */
    @Override
    public final Object invoke() {
        ManualSyncApi api = (ManualSyncApi) this.$sync$delegate.getValue();
        CycleRepository repository = HealthModule.INSTANCE.cycleData();
        Context context = this.$context;
        return new ManualDownloader(context, api, repository);
    }
}
