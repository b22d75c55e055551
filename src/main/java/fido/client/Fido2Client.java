/*
 * GoogleApi client for FIDO2. The shared API descriptor is built once, at class load, from
 * Fido.FIDO2_API, a Fido2ClientBuilder and a new client key.
 */
package fido.client;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import i8.Fido2ClientBuilder;

public final class Fido2Client extends q7.GoogleApi<q7.Api.ApiOptions.NoOptions> {
    public static final q7.Api API;

    static {
        q7.Api.ClientKey clientKey = new q7.Api.ClientKey<>();
        API = new q7.Api<>("Fido.FIDO2_API", new Fido2ClientBuilder(), clientKey);
    }

    public Fido2Client(Context context, HiddenActivity activity, q7.Api api, q7.Api.ApiOptions options,
            q7.GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }
}
