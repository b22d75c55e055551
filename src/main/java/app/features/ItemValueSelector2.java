/*
 * Maps a VitalSample to its primary value, throwing if the sample is null.
 */
package app.features;

import app.health2.VitalSample;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemValueSelector2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        VitalSample it = (VitalSample) obj;
        // A null element throws here instead of failing later.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getPrimary();
    }
}
