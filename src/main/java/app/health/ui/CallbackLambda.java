/*
 * A single Function1 that dispatches on a kind code fixed at construction: kind 0 writes a Period
 * into a MutableState target, and every other kind forwards a Throwable to a DemoMemoDeleter
 * target.
 */
package app.health.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.activity.Period;
import s0.MutableState;
import app.ble.connect.DemoMemoDeleter;
import vf.Unit;

public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target's runtime type must match kind, or the cast fails with ClassCastException. A
        // null argument fails the Intrinsics null check before anything is written or forwarded.
        switch (this.kind) {
            case 0:
                Period period = (Period) obj;
                Intrinsics.checkNotNullParameter(period, "it");
                ((MutableState) this.target).setValue(period);
                return Unit.a;
            default:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNull(throwable);
                ((DemoMemoDeleter) this.target).invoke(throwable);
                return Unit.a;
        }
    }
}
