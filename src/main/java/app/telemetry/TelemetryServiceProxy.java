/*
 * Binder proxy type for the telemetry service. TelemetryRequestCall reads its binder field c and
 * its descriptor field d.
 */
package app.telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy extends g8.a_2
{
    public TelemetryServiceProxy(IBinder iBinder, String str)
    {
        super(iBinder, str);
    }
}
