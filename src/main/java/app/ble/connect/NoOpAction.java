/*
 * Stateless, so a single instance can be shared by any number of callers.
 */
package app.ble.connect;

// 不做任何事，直接返回 Unit。

public final class NoOpAction implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
