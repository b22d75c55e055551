/*
 * Bridges a Boolean callback into a suspended coroutine by resuming the held continuation.
 */
package app.ble.connect;

import jobs.CancellableContinuationImpl;

import kotlin.jvm.functions.Function1;

import stdlib.Unit;

public final class BooleanForwarder implements Function1 {
    public final CancellableContinuationImpl target;

    public BooleanForwarder(CancellableContinuationImpl cancellableContinuationImpl) {
        this.target = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // getClass acts as a null check, so a null value throws before anything is resumed.
        bool.getClass();
        CancellableContinuationImpl cancellableContinuationImpl = this.target;
        // Only an active continuation is resumed, so a callback that arrives after cancellation or
        // after an earlier resume is dropped.
        if (cancellableContinuationImpl.isActive()) {
            cancellableContinuationImpl.resumeWith(bool);
        }
        return Unit.INSTANCE;
    }
}
