package app.icons;

import android.content.Context;

import app.health.repository.HealthRepository;
import app.health.sync.HealthRestorer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer (R8-merged lambda; kind 1 is the only one the tree uses): the health restorer that the
 * full install sync runs, over the cloud API that `api` yields and the local repository.
 */
public final class IconProvider implements Function0 {
    public final Context context;
    public final HealthRepository repository;
    public final Lazy api;
    public final int kind;

    public IconProvider(Context context, HealthRepository repository, Lazy api, int kind) {
        this.context = context;
        this.repository = repository;
        this.api = api;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new HealthRestorer(this.context, (app.health.sync.DeviceSyncApi) this.api.getValue(), this.repository);
    }
}
