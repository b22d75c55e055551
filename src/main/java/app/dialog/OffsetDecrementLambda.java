/*
 * Lowers an offset by one per call while r.d() holds and the offset, read through y2.n_2.c, is
 * above step; otherwise it sets atEnd to true, which this code never resets.
 */
package app.dialog;

import c0.l1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.s1_2;

public final class OffsetDecrementLambda implements Function1 {
    public final float step;
    public final s1_2 offset;
    public final s1_2 atEnd;

    public OffsetDecrementLambda(float step, s1_2 offset, s1_2 atEnd) {
        this.step = step;
        this.offset = offset;
        this.atEnd = atEnd;
    }

    @Override
    public final Object invoke(Object p0) {
        m2.b0_2 r = (m2.b0_2) p0;
        Intrinsics.checkNotNullParameter(r, "r");
        if (r.d() && y2.n_2.c(((y2.n_2) this.offset.getValue()).a) > this.step) {
            // Example: with step 10, an offset of 14 stores 13; at 10 the test fails and atEnd is
            // set instead.
            long reduced = l1_2.e(y2.n_2.c(((y2.n_2) this.offset.getValue()).a) - 1, 4294967296L);
            this.offset.setValue(new y2.n_2(reduced));
        } else {
            this.atEnd.setValue(Boolean.TRUE);
        }
        return vf.s_2.a;
    }
}
