/*
 * Function1 that appends a TemperatureRow to the deletions list of the ManualCollections it is
 * invoked with. The row pairs the captured entity's timestamp with the converted value given at
 * construction.
 */
package app.health.sync;

import health.entity.TemperatureEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TemperatureRecordAdder implements Function1 {
    /**
     * This value is the only reading used, and timestamp is the only field read from the entity.
     */
    public final double $convertedVal;
    public final TemperatureEntity temperature;

    public TemperatureRecordAdder(TemperatureEntity entity, double convertedVal) {
        this.temperature = entity;
        this.$convertedVal = convertedVal;
    }

    @Override
    public final Object invoke(Object obj) {
        ManualCollections collections = (ManualCollections) obj;
        Intrinsics.checkNotNullParameter(collections, "it");
        collections.deletions.add(new TemperatureRow(
                Long.valueOf(this.temperature.timestamp),
                Double.valueOf(this.$convertedVal)));
        return Unit.INSTANCE;
    }
}
