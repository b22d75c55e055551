/*
 * Turns one TravelSample into its JSON text plus a newline, the line form pruneExpired writes back
 * to the store file.
 */
package travel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SampleLineFormatter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        TravelSample sample = (TravelSample) value;
        Intrinsics.checkNotNullParameter(sample, "it");
        return TravelStore.toJson(sample) + "\n";
    }
}
