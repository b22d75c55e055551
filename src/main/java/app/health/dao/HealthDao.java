package app.health.dao;

import health.entity.RestingHeartRateEntity;

import app.health.sync3.FillAllNightsContinuation;
import app.health.repository.RestingByDayContinuation;

/**
 * Resting heart rate records keyed by device and date key. Every method except observeRecords
 * completes through a continuation.
 */
public interface HealthDao {

    Object insertRecord(RestingHeartRateEntity record, FillAllNightsContinuation continuation);

    Object getMaxSeq(String deviceId, String dateKey, bg.d_2 continuation);

    Object getRecords(String deviceId, String dateKey, FillAllNightsContinuation continuation);

    Object getRecordsBetween(String deviceId, String startKey, String endKey, RestingByDayContinuation continuation);

    p5.k_2 observeRecords(String deviceId, String dateKey);
}
