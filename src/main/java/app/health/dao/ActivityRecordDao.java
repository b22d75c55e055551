package app.health.dao;

import health.entity.ActivityRecordEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import app.health.repository.RecomputeActivityContinuation;

/**
 * Activity record access keyed by device. Reads either suspend through the passed continuation or
 * return a Flow.
 */
public interface ActivityRecordDao {
    Object findAfterSeq(String str, long j, SuspendLambda suspendLambda);

    Flow observeForDay(String str, String str2, String str3);

    Object findLatestForDay(String str, String str2, RecomputeActivityContinuation recomputeActivityContinuation);

    Object insert(ActivityRecordEntity activityRecordEntity, Continuation<? super Unit> continuation);

    Flow observeLatest(String str, String str2);
}
