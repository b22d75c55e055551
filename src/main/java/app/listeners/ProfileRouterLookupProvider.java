package app.listeners;

import app.cycle.HealthDataWriter;
import com.aleyn.router.LRouter;
import lambdas.Function0;

/**
 * Resolves HealthDataWriter through LRouter, the same lookup as HealthDataWriterProvider.
 */
public final class ProfileRouterLookupProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (HealthDataWriter) LRouter.getByJava(HealthDataWriter.class);
    }
}
