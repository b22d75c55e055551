/*
 * Lets WriteFailureLogger be used as an af.e_2. apply forwards the value and casts the result to
 * we.k_2.
 */
package app.ble.connect;

public final class SingleMapper implements af.e_2 {
    public final WriteFailureLogger writeFailureLogger;

    public SingleMapper(WriteFailureLogger writeFailureLogger) {
        this.writeFailureLogger = writeFailureLogger;
    }

    @Override
    public final Object apply(Object obj) {
        return (we.k_2) this.writeFailureLogger.invoke(obj);
    }
}
