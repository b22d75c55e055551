/*
 * Sends one telemetry request to the remote service over Binder. accept takes the connected
 * TelemetryServiceClient and a completion source, writes the interface token and the request into
 * a Parcel, makes a one-way transaction with code 1 and then completes the source with null.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import m8.f_2;

import r7.k_2;

import s7.p_2;

public final class TelemetryRequestCall implements k_2
{
    public final p_2 request;

    public TelemetryRequestCall(p_2 request)
    {
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object taskCompletionSource) throws RemoteException
    {
        s7.b_2 serviceClient = (TelemetryServiceClient) service;
        f_2 completionSource = (f_2) taskCompletionSource;
        q7.a_2 api = ClientTelemetryApi.clientTelemetryApi;
        g8.a_2 telemetryServiceProxy = (TelemetryServiceProxy) serviceClient.u();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(telemetryServiceProxy.d);
        int i = g8.c_2.a;

        p_2 request = this.request;
        // A null request is written as the int 0, and a present one as 1 followed by its parcel
        // form, so the receiving side can tell the two apart.
        if(request == null)
        {
            obtain.writeInt(0);
        }
        else
        {
            obtain.writeInt(1);
            request.writeToParcel(obtain, 0);
        }

        try
        {
            IBinder iBinder = telemetryServiceProxy.c;
            // 单向调用（FLAG_ONEWAY），不等待回复
            iBinder.transact(1, obtain, null, 1);
        }
        finally
        {
            // The Parcel is recycled in finally, so it goes back to the pool even when transact
            // throws RemoteException. In that case the exception propagates and the completion
            // source is not completed.
            obtain.recycle();
        }

        completionSource.b(null);
    }
}
