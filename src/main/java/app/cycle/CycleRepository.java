package app.cycle;

import app.health.ui2.RemoveStartAction;
import app.health.ui2.SetStartAction;
import app.health.ui2.UpdateSettingsAction;

import app.health4.CycleObserver;

/**
 * Fetch methods return plain Object, so every caller must cast the result to the expected type.
 */
public interface CycleRepository {
    Object fetchRecords(String str, RemoveStartAction removeStartAction);

    Object fetchSummary(String str, SetStartAction setStartAction);

    Object fetchCycleData(Integer num, Integer num2, UpdateSettingsAction updateSettingsAction);

    CycleObserver getRemoteSource();
}
