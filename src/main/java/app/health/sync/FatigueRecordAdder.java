/*
 * Function1 that appends a FatigueRow, made from the captured entity's timestamp and fatigue
 * value, to the labels list of the ManualCollections it receives, then returns Unit.
 */
package app.health.sync;

import health.entity.FatigueEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FatigueRecordAdder implements Function1 {
    public final FatigueEntity fatigue;

    public FatigueRecordAdder(FatigueEntity entity) {
        this.fatigue = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        ManualCollections collections = (ManualCollections) obj;
        // A null argument throws here, reported under the name it.
        Intrinsics.checkNotNullParameter(collections, "it");
        collections.labels.add(new FatigueRow(
                Long.valueOf(this.fatigue.timestamp),
                Integer.valueOf(this.fatigue.fatigue)));
        return Unit.INSTANCE;
    }
}
