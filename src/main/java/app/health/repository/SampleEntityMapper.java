/*
 * Produces a copy of an HrvEntity through HrvEntity.copy, passing the entity, 0, the long from the
 * second argument and 15. A null long fails on unboxing, and a null entity fails at the check.
 */
package app.health.repository;

import health.entity.HrvEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SampleEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        HrvEntity hrvEntity = (HrvEntity) obj;
        long longValue = (Long) obj2;
        Intrinsics.checkNotNullParameter(hrvEntity, "e");
        return HrvEntity.copy(hrvEntity, 0, longValue, 15);
    }
}
