package app.health4;

import app.health.ui2.RemoveStartAction;
import app.health.ui2.SetStartAction;
import app.health.ui2.UpdateSettingsAction;
import com.oblanex.ai.health.data.database.HealthDatabase;
import core.Unit;
import app.cycle.CycleRepository;
import flow.CombinedFlow;
import app.coroutines.CoroutineSingletons;
import app.health.repository.ObserveTransform;
import services.HealthModule;

/**
 * Adapts the cycle data module to CycleRepository. The fetch names do not match the module calls
 * they forward to.
 */
public final class HealthSyncProvider implements CycleRepository {
    @Override
    public final Object fetchCycleData(Integer periodLength, Integer cycleLength, UpdateSettingsAction continuation) {
        Object result = HealthModule.cycleData().updateSettings(periodLength, cycleLength, continuation);
        // COROUTINE_SUSPENDED must be passed through unchanged so the caller suspends. Any
        // completed result is dropped and replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final CycleObserver getRemoteSource() {
        HealthDatabase healthDatabase = HealthModule.cycleData().database;
        // Emits a combined value whenever either the current fatigue row or the fatigue history
        // changes.
        return new CycleObserver(new CombinedFlow(healthDatabase.getFatigueDao().observeCurrent(), healthDatabase.getFatigueDao().observeHistory(), new ObserveTransform(3, null)));
    }

    @Override
    public final Object fetchRecords(String str, RemoveStartAction continuation) {
        Object result = HealthModule.cycleData().removeStart(str, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object fetchSummary(String str, SetStartAction continuation) {
        // Unlike the other two forwards, this returns the module's result as is, not Unit.
        return HealthModule.cycleData().setStart(str, continuation);
    }
}
