/*
 * Binder callback handed to the FIDO2 service. It registers under the IFido2AppCallbacks
 * descriptor and keeps the TaskCompletionSource of its pending call.
 */
package fido.client;

import i8.CallbackBinderBase;

import m8.TaskCompletionSource;

public final class Fido2CallbackStub extends CallbackBinderBase {
    public final TaskCompletionSource taskSource;

    public Fido2CallbackStub(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }
}
