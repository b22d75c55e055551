/*
 * Writes an info line under the tag BleBond each time it is invoked, then returns Unit.
 */
package app.ble.connect;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemPairingLogger implements Function0 {
    @Override
    public final Object invoke() {
        Log.i("BleBond", "系统配对中…");
        return Unit.INSTANCE;
    }
}
