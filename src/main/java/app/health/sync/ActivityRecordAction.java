/*
 * Implements one Function1 whose behaviour depends on kind. Kind 0 reads payload as an
 * ActivityRecordEntity and appends an ActivityRow built from it to the tags list of the
 * ManualCollections it is invoked with. Any other kind reads payload as a Function1 and hands it
 * the Throwable it is invoked with.
 */
package app.health.sync;

import health.entity.ActivityRecordEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRecordAction implements Function1 {
    public final int kind;
    public final Object payload;

    public ActivityRecordAction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ActivityRecordEntity entity = (ActivityRecordEntity) this.payload;
                ManualCollections collections = (ManualCollections) obj;
                Intrinsics.checkNotNullParameter(collections, "it");
                // Distance is multiplied by 1000 and rounded half up before it is narrowed to int,
                // e.g. 1.2345 becomes 1234.5 and then 1235.
                collections.tags.add(new ActivityRow(
                        Long.valueOf(entity.timestamp),
                        Integer.valueOf(entity.steps),
                        Integer.valueOf(entity.calories),
                        Integer.valueOf((int) Math.round(entity.distance * 1000.0d)),
                        Integer.valueOf(entity.exerciseDuration)));
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = (Function1) this.payload;
                Throwable th = (Throwable) obj;
                // A null Throwable fails here, before the callback runs.
                Intrinsics.checkNotNull(th);
                function1.invoke(th);
                return Unit.INSTANCE;
            }
        }
    }
}
