package app.health.dao;

import health.entity.TemperatureEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;

/**
 * Blood oxygen access: a seq-based lookup, a single insert, and two flows over a range for one
 * device.
 */
public interface BloodOxygenDao {
    Object findAfterSeq(String str, long j, SuspendLambda suspendLambda);

    Object insert(TemperatureEntity temperatureEntity, Continuation<? super Unit> continuation);

    Flow observeInRange(long j, long j2, String str);

    Flow observeLatestInRange(long j, long j2, String str);
}
