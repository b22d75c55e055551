/*
 * invoke logs the throwable's message under the BleLog tag and returns Unit. A null argument fails
 * at getMessage, since no null check comes before it.
 */
package app.ble.connect;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/**
 * RxJava undeliverable 错误统一日志。
 */
public final class UndeliverableErrorLogger implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Log.d("BleLog", "Rx undeliverable: " + it.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
