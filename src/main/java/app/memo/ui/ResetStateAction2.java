/*
 * No-argument callback whose effect is fixed by mode. Mode 0 sets the s0.s1_2 target to
 * SortMode.DELETE and mode 1 sets it to false. Any other mode only calls getClass on an n5.g_2
 * target, which throws if that target is null. The result is always Unit.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {
    // Selects which lambda body runs.
    public final int mode;
    public final Object target;

    public ResetStateAction2(int i8, Object obj) {
        this.mode = i8;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ((s0.s1_2) this.target).setValue(SortMode.DELETE);
                break;
            }
            case 1: {
                ((s0.s1_2) this.target).setValue(Boolean.FALSE);
                break;
            }
            default: {
                ((n5.g_2) this.target).getClass();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
