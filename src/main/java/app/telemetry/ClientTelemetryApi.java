/*
 * Declares the static API descriptor named ClientTelemetry.API, built once when the class loads
 * from a TelemetryClientBuilder and a new client key. The client class's constructor passes all
 * its arguments straight to q7.c_2.
 */
package app.telemetry;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

public final class ClientTelemetryApi extends q7.c_2
{
    public static final q7.a_2 clientTelemetryApi;

    static
    {
        q7.a_2.g_2 clientKey = new q7.a_2.g_2();
        TelemetryClientBuilder telemetryClientBuilder = new TelemetryClientBuilder();
        clientTelemetryApi = new q7.a_2("ClientTelemetry.API", telemetryClientBuilder, clientKey);
    }

    public ClientTelemetryApi(Context context, HiddenActivity activity, q7.a_2 api, q7.a_2.d_2 options, q7.c_2.a_2 settings)
    {
        super(context, activity, api, options, settings);
    }
}
