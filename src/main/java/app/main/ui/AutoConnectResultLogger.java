/*
 * Logs the Boolean result of an automatic reconnect at info level under the tag AutoConnect.
 */
package app.main.ui;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AutoConnectResultLogger implements Function1 {
    /**
     * The argument must be a non-null Boolean; any other value fails on the cast or the unboxing.
     */
    @Override public Object invoke(Object it) { Log.i("AutoConnect", "自动重连结果 ok=" + ((Boolean)it).booleanValue()); return Unit.INSTANCE; }
}
