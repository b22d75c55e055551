/*
 * Holds three actions chosen by kind. Kind 0 sets a state holder to SortMode.MOVE, kind 1 finishes
 * the recording activity held as target, and any other kind calls target as a no-argument
 * callback.
 */
package app.memo.ui;

import android.app.Activity;
import com.oblanex.ai.memo.ui.record.MemoRecordingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingAction implements Function0 {
    public final int kind;
    public final Object target;

    public RecordingAction(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((s0.s1_2) this.target).setValue(SortMode.MOVE);
                return Unit.INSTANCE;
            }
            case 1: {
                // target must be a MemoRecordingActivity here. Any other object fails the cast
                // before finish runs.
                Activity activity = (MemoRecordingActivity) this.target;
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
