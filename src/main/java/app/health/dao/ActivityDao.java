package app.health.dao;

import health.entity.ActivityDailyEntity;

import app.health.repository.RecomputeActivityContinuation;

// ==================== ActivityDao Interface ====================

public interface ActivityDao {

    /**
     * Completes through the given continuation, while observeActivityDaily takes none.
     */
    Object insertActivity(ActivityDailyEntity activity, RecomputeActivityContinuation continuation);

    p5.k_2 observeActivityDaily(String deviceId, String startKey, String endKey);
}
