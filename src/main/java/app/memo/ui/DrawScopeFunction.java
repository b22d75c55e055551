/*
 * Tap handler that picks a target scale from the current one and passes it, with the expanded,
 * density and offset states, to MemoPhotoViewerKt.clampPanOffset.
 */
package app.memo.ui;

import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class DrawScopeFunction implements Function1 {
    public final s0.o1_2 scaleState;
    public final s0.s1_2 expanded;
    public final s0.b4_2 density;
    public final s0.s1_2 offset;

    @Override
    public final Object invoke(Object value) {
        k1.e_2 tapPosition = (k1.e_2) value;
        s0.o1_2 scaleState = this.scaleState;
        // The target is 2.5 when the scale is at most 1 and 1.0 when it is above 1. Example: scale
        // 1.0 gives 2.5, and scale 1.8 gives 1.0.
        float maxScale = !(scaleState.k() > 1.0F) ? 2.5F : 1.0F;
        MemoPhotoViewerKt.clampPanOffset(expanded, density, scaleState, offset, maxScale, 0L);
        return Unit.INSTANCE;
    }

    public DrawScopeFunction(s0.o1_2 scaleState, s0.s1_2 expanded, s0.s1_2 offset, s0.b4_2 density) {
        this.scaleState = scaleState;
        this.expanded = expanded;
        this.density = density;
        this.offset = offset;
    }
}
