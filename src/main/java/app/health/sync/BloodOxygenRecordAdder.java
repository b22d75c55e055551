/*
 * Function1 that appends one BloodOxygenRow, holding the captured entity's timestamp and spo2, to
 * the moodSamples list of the ManualCollections it receives, then returns Unit.
 */
package app.health.sync;

import health.entity.BloodOxygenEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BloodOxygenRecordAdder implements Function1 {
    public final BloodOxygenEntity bloodOxygen;

    public BloodOxygenRecordAdder(BloodOxygenEntity entity) {
        this.bloodOxygen = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        ManualCollections collections = (ManualCollections) obj;
        // A null argument throws here, before anything is added.
        Intrinsics.checkNotNullParameter(collections, "it");
        collections.moodSamples.add(new BloodOxygenRow(
                Long.valueOf(this.bloodOxygen.timestamp),
                Integer.valueOf(this.bloodOxygen.spo2)));
        return Unit.INSTANCE;
    }
}
