/*
 * Maps a HeartRateEntity to its timestamp, boxed as a Long, so it can serve as a sort or grouping
 * key. A null entity fails the check.
 */
package app.health.repository;

import health.entity.HeartRateEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateValueSelector implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HeartRateEntity heartRateEntity = (HeartRateEntity) obj;
        Intrinsics.checkNotNullParameter(heartRateEntity, "it");
        return heartRateEntity.timestamp;
    }
}
