package app.health.dao;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Seq and upload queries over all device tables (cloud upload paging and watermarks).
 */
public interface HealthSyncDao {
    Object getActivityByKey(Continuation continuation);
    Object fetchActivityRecordsSinceSeq(String deviceId, long start, long end, int limit, Continuation continuation);
    Object findMinActivitySeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation);
    Object findMaxSeq(String deviceId, Continuation continuation);
    Object findMinActivitySeqAfterTimestamp2(String deviceId, long afterSeq, Continuation continuation);
    Object observeLatestHeartRate(String deviceId, long seq, Continuation continuation);
    Object findLatestSeq(String deviceId, Continuation continuation);
    Object getBloodOxygenByKey(Continuation continuation);
    Object getFatigueByKey(Continuation continuation);
    Object observeLatestTemperature(Continuation continuation);
    Object findMaxActivitySeq(String deviceId, Continuation continuation);
    Object getHeartRateByKey(Continuation continuation);
    Object countPendingHealthRecords(String deviceId, Continuation continuation);
    Object fetchBloodOxygenSinceSeq(String deviceId, long start, long end, int limit, Continuation continuation);
    Object findMinBloodOxygenSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation);
    Object findMinFatigueSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation);
    Object findMaxBloodPressureSeq(String deviceId, Continuation continuation);
    Object findMaxBloodOxygenSeq(String deviceId, Continuation continuation);
    Object getHrvByKey(Continuation continuation);
    Object findMinHeartRateSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation);
    Object findMinHrvSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation);
    Object fetchBloodPressureSinceSeq(String deviceId, long start, long end, int limit, Continuation continuation);
    Object fetchHeartRateSinceSeqNoInter(String deviceId, long start, long end, Continuation continuation);
    Object fetchBloodPressureSinceSeqLimited(String deviceId, long start, long end, int limit, Continuation continuation);
    Object findMaxHeartRateSeq(String deviceId, Continuation continuation);
    Object getMotionByKey(Continuation continuation);
    Object fetchFatigueSinceSeq(String deviceId, long start, long end, int limit, Continuation continuation);
    Object getTemperatureByKey(Continuation continuation);
    Object getBloodPressureByKey(Continuation continuation);
    Object findMinTemperatureSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation);
    Object findOldestActivityKey(String deviceId, Continuation continuation);
    Object fetchHrvSinceSeq(String deviceId, long start, long end, int limit, Continuation continuation);
    Object fetchMotionRecordsSinceSeq(String deviceId, long start, long end, int limit, Continuation continuation);
    Object findMinSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation);
    Object observeLatestBloodPressure(String deviceId, Continuation continuation);
}
