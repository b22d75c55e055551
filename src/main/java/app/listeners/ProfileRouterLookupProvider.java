/*
 * Typed Function0 that fetches HealthDataWriter through LRouter.getByJava on each invoke, the same
 * lookup HealthDataWriterProvider performs untyped.
 */
package app.listeners;

import app.cycle.HealthDataWriter;
import com.aleyn.router.LRouter;
import kotlin.jvm.functions.Function0;

public final class ProfileRouterLookupProvider implements Function0<HealthDataWriter> {
    @Override
    public final HealthDataWriter invoke() {
        return (HealthDataWriter) LRouter.getByJava(HealthDataWriter.class);
    }
}
