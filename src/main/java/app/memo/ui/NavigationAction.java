/*
 * Holds two actions chosen by kind, with payload and target typed per branch. Kind 0 resets a
 * state holder to SortMode.NONE, then opens MemoLabelActivity from the payload Context. Any other
 * kind passes the target SleepCategory's key to the payload callback. The constructor order is
 * payload, kind, target.
 */
package app.memo.ui;

import android.content.Context;
import android.content.Intent;

import app.activity.SleepCategory;
import com.oblanex.ai.memo.ui.label.MemoLabelActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object target;

    public NavigationAction(Object obj, int n, Object obj2) {
        this.kind = n;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.payload;
                ((s0.s1_2) this.target).setValue(SortMode.NONE);
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, MemoLabelActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) this.payload;
                // Here payload must be a Function1 and target a SleepCategory, the reverse of the
                // roles in kind 0.
                callback.invoke(((SleepCategory) this.target).key);
                return Unit.INSTANCE;
            }
        }
    }
}
