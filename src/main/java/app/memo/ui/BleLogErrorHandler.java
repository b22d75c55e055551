/*
 * Function1 whose behavior depends on the constructor used. The single-argument form (kind 0) runs
 * the stored Function0 on each call. The handler-and-tag form (kind 1) logs a subscribe error for
 * the stored tag and returns kf.r_2.f.
 */
package app.memo.ui;

import android.util.Log;

import app.ble.connect.IgnoreErrorHandler;
import jg.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class BleLogErrorHandler implements Function1 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Function0 action = (Function0) payload;
                k1.e_2 position = (k1.e_2) value;
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                String tag = (String) payload;
                Throwable throwable = (Throwable) value;
                // A null throwable fails this check before anything is logged.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Unit unit = Unit.INSTANCE;
                // Example: tag "scan" with message "timeout" logs "scan subscribe error:timeout"
                // under the BleLog tag.
                Log.d("BleLog", tag + " subscribe error:" + throwable.getMessage());
                return kf.r_2.f;
            }
        }
    }

    public BleLogErrorHandler(Function0 action) {
        this.kind = 0;
        this.payload = action;
    }

    public BleLogErrorHandler(IgnoreErrorHandler handler, String tag) {
        this.kind = 1;
        this.payload = tag;
    }
}
