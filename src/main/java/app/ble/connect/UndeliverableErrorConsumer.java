/*
 * Bridges RxJava's Consumer interface to the Function1-style UndeliverableErrorLogger. accept
 * forwards each Throwable and drops the Unit returned.
 */
package app.ble.connect;

/**
 * 把 undeliverable 错误交给 UndeliverableErrorLogger。
 */
public final class UndeliverableErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final UndeliverableErrorLogger handler;

    public UndeliverableErrorConsumer(UndeliverableErrorLogger handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Throwable obj) {
        this.handler.invoke(obj);
    }
}
