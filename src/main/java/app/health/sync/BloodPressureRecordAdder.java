/*
 * Function1 that appends one BloodPressureRow, built from the captured entity's timestamp,
 * systolic and diastolic values, to the goalSamples list of the ManualCollections it is invoked
 * with.
 */
package app.health.sync;

import health.entity.BloodPressureEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureRecordAdder implements Function1 {
    public final BloodPressureEntity bloodPressure;

    public BloodPressureRecordAdder(BloodPressureEntity entity) {
        this.bloodPressure = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        ManualCollections collections = (ManualCollections) obj;
        // A null argument throws here, so the list is left unchanged.
        Intrinsics.checkNotNullParameter(collections, "it");
        collections.goalSamples.add(new BloodPressureRow(
                Long.valueOf(this.bloodPressure.timestamp),
                Integer.valueOf(this.bloodPressure.systolic),
                Integer.valueOf(this.bloodPressure.diastolic)));
        return Unit.INSTANCE;
    }
}
