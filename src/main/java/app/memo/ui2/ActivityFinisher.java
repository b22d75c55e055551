package app.memo.ui2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The missing R8 lambda group behind the "back" callbacks of three activity pages: kind 0 MemoDetailActivity
 * (DetailScreenContent), kind 1 MemoSettingsActivity (MemoSettingsScreenContent), kind 2 StatusDetailActivity. Every
 * kind finishes its activity; the kinds differed only in the activity class cast.
 */
public final class ActivityFinisher implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityFinisher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
