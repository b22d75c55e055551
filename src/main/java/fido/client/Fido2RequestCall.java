/*
 * Remote call that sends one Fido2Request to the FIDO2 service through its binder, giving the
 * service a Fido2CallbackStub tied to the call's TaskCompletionSource. accept must receive a
 * Fido2ApiClient and a TaskCompletionSource, or the casts fail.
 */
package fido.client;

import android.os.Parcel;
import android.os.RemoteException;

import d8.Fido2Request;

import i8.BaseProxy;
import i8.Fido2ApiClient;
import i8.Fido2Constants;
import i8.Fido2ServiceProxy;

import m8.TaskCompletionSource;

import r7.RemoteCall;

import s7.BaseGmsClient;

public final class Fido2RequestCall implements RemoteCall {
    public final Fido2Request request;

    public Fido2RequestCall(Fido2Client fido2Client, Fido2Request request) {
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object resultSource) throws RemoteException {
        BaseGmsClient gmsClient = (Fido2ApiClient) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) resultSource;
        Fido2CallbackStub callback = new Fido2CallbackStub(taskSource);
        BaseProxy service = (Fido2ServiceProxy) gmsClient.getService();
        // Sends the callback binder and the request as transaction 1 of the remote service
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        int value = Fido2Constants.value;
        data.writeStrongBinder(callback);
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking two-way transaction, and readException rethrows any
            // exception the service wrote into the reply.
            service.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            data.recycle();
            reply.recycle();
        }
    }
}
