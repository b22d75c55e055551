/*
 * Implements CycleRepository by delegating to HealthModule.cycleData(). fetchCycleData and
 * fetchRecords return Unit unless the delegate suspends, and fetchSummary returns the delegate's
 * result directly. getRemoteSource combines the fatigue DAO's current and history flows through
 * ObserveTransform.
 */
package app.health4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import com.oblanex.ai.health.data.database.HealthDatabase;
import kotlin.Unit;
import app.cycle.CycleRepository;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.health.repository.ObserveTransform;
import services.HealthModule;

public final class HealthSyncProvider implements CycleRepository {
    @Override
    public final Object fetchCycleData(Integer periodLength, Integer cycleLength, Continuation continuation) {
        Object result = HealthModule.cycleData().updateSettings(periodLength, cycleLength, continuation);
        // Passing the suspension marker up signals that the coroutine suspended; any other
        // delegate result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final CycleObserver getRemoteSource() {
        HealthDatabase healthDatabase = HealthModule.cycleData().getDatabase();
        return new CycleObserver(FlowKt.combine(healthDatabase.getFatigueDao().observeCurrent(), healthDatabase.getFatigueDao().observeHistory(), new ObserveTransform(3, null)));
    }

    @Override
    public final Object fetchRecords(String cycleId, Continuation continuation) {
        Object result = HealthModule.cycleData().markSynced(cycleId, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object fetchSummary(String cycleId, Continuation continuation) {
        return HealthModule.cycleData().mergeEntries(cycleId, continuation);
    }
}
