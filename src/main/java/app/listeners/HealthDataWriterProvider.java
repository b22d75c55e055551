/*
 * Each invoke looks up HealthDataWriter through LRouter.getByJava and returns it cast.
 */
package app.listeners;

import app.cycle.HealthDataWriter;
import com.aleyn.router.LRouter;
import lambdas.Function0;

public final class HealthDataWriterProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (HealthDataWriter) LRouter.getByJava(HealthDataWriter.class);
    }
}
