/*
 * Performs a deferred UI action chosen by kind. Kinds 0 and 1 run a wrapped Function0, and every
 * other kind opens ActivityDetailActivity from a Context; each path returns Unit.
 */
package app.memo.ui3;

import android.content.Context;

import android.content.Intent;

import com.oblanex.ai.main.ui.health.ActivityDetailActivity;

import jg.Function0;

import kotlin.jvm.internal.Intrinsics;

import vf.Unit;

public final class ActivityLaunchAction implements Function0 {
    /**
     * Despite its name, this holds a Function0 for kinds 0 and 1 and a Context for every other
     * kind. The cast in invoke fails if the object does not match the kind.
     */
    public final Object context;
    public final int kind;

    public ActivityLaunchAction(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override // jg.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.context;
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                break;
            case 1:
                ((Function0) target).invoke();
                break;
            default:
                Context context = (Context) target;
                int stable = ActivityDetailActivity.STABLE;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, (Class<?>) ActivityDetailActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }
}
