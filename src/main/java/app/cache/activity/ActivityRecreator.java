/*
 * Runnable that recreates one activity when it runs, or skips it if the activity is finishing or
 * destroyed by then. Any throwable from recreate is wrapped in a failure value that is discarded,
 * so it is not propagated.
 */
package app.cache.activity;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ActivityRecreator implements Runnable {

    public final Activity activity;

    public ActivityRecreator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                activity.recreate();
                Unit unit = Unit.INSTANCE;
            }
            catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }
}
