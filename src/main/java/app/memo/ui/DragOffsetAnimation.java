/*
 * Four-argument callable that scales the third argument by progressState.k() and combines the
 * current offsetState value with the second argument through k1.e_2.i. It passes both results,
 * along with the stored states, to MemoPhotoViewerKt.clampPanOffset.
 */
package app.memo.ui;

import s0.b4_2;

public final class DragOffsetAnimation implements jg.p_2 {
    public final s0.o1_2 progressState;
    public final s0.s1_2 offsetState;
    public final s0.s1_2 anchorState;
    public final b4_2 scope;

    public DragOffsetAnimation(s0.o1_2 floatState, s0.s1_2 mutableState2, s0.s1_2 mutableState22, b4_2 cycleStateHolder) {
        this.progressState = floatState;
        this.offsetState = mutableState2;
        this.anchorState = mutableState22;
        this.scope = cycleStateHolder;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        k1.e_2 chartValues = (k1.e_2) obj;
        k1.e_2 newOffset = (k1.e_2) obj2;
        float floatValue = (Float) obj3;
        ((Float) obj4).getClass();
        s0.o1_2 floatState = this.progressState;
        // Example: a k() of 2.0 and a third argument of 1.5 give 3.0.
        float floatValue2 = floatState.k() * floatValue;
        s0.s1_2 mutableState2 = this.offsetState;
        // The .a fields of the stored offset and of newOffset go into k1.e_2.i, and its long
        // result is the offset handed to clampPanOffset.
        long j = k1.e_2.i(((k1.e_2) mutableState2.getValue()).a, newOffset.a);
        MemoPhotoViewerKt.clampPanOffset(this.anchorState, this.scope, floatState, mutableState2, floatValue2, j);
        return vf.s_2.a;
    }
}
