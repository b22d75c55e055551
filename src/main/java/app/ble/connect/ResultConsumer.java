/*
 * Lets an IntegerCallback be used where an af.d_2 is expected, passing each accepted value
 * straight through.
 */
package app.ble.connect;

public final class ResultConsumer implements af.d_2 {
    public final IntegerCallback callback;

    public ResultConsumer(IntegerCallback integerCallback) {
        this.callback = integerCallback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
