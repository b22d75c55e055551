/*
 * Factory handed to the ClientTelemetry.API descriptor. b casts the options to q_2 and returns a
 * TelemetryServiceClient built with the given context, looper, settings and both connection
 * listeners.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import r7.z_2;

import s7.q_2;

public final class TelemetryClientBuilder extends q7.a_2.a_3
{
    @Override
    public final q7.a_2.f_2 b(Context context, Looper looper, s7.c_2 clientSettings, Object options, z_2 connectionCallbacks, z_2 connectionFailedListener)
    {
        return new TelemetryServiceClient(context, looper, clientSettings, (q_2) options, connectionCallbacks, connectionFailedListener);
    }
}
