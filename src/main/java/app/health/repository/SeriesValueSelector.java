/*
 * Returns an HrvEntity's timestamp as a boxed Long for use as a key. A null entity fails the
 * not-null check.
 */
package app.health.repository;

import health.entity.HrvEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesValueSelector implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HrvEntity hrvEntity = (HrvEntity) obj;
        Intrinsics.checkNotNullParameter(hrvEntity, "it");
        return hrvEntity.timestamp;
    }
}
