/*
 * Each invoke looks up DeviceSupport through LRouter.getByJava and returns it cast.
 */
package app.listeners;

import app.cycle.DeviceSupport;
import com.aleyn.router.LRouter;
import lambdas.Function0;

public final class DeviceSupportProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (DeviceSupport) LRouter.getByJava(DeviceSupport.class);
    }
}
