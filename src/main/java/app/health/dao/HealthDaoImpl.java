package app.health.dao;

import kotlin.coroutines.Continuation;
import app.health.ui.QueryFunction;
import com.oblanex.ai.memo.ai.RecordMapper;
import common.KeyedLookup;
import common.KeyedQuery;
import i1.CoroutineRoom;
import androidx.room.RoomDatabase;

/**
 * Implements HealthSyncDao by handing each query object to CoroutineRoom, together with the shared
 * database and the caller's continuation. Every method follows the suspend calling form: the
 * continuation comes last, and the Object return holds either the value or the suspension marker.
 * Many query constructors take their arguments in a different order from the method signature,
 * such as (afterSeq, deviceId) or (start, end, deviceId). Keep that order when editing a call.
 */
public final class HealthDaoImpl implements HealthSyncDao {
    public final RoomDatabase db;
    public HealthDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
    }

    @Override
    public final Object getActivityByKey(Continuation continuation) {
        return CoroutineRoom.e(new ActivityKeyQuery(), this.db, continuation, true, false);
    }
    @Override
    public final Object fetchActivityRecordsSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return CoroutineRoom.e(new ActivityRecordsSinceSeq(deviceId, start, end, limit), this.db, uploadPendingContinuation, true, false);
    }
    @Override
    public final Object findMinActivitySeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        // Yields the smallest motion_record seq strictly above afterSeq, or null when none
        // follows. For seqs 3, 7 and 9 with afterSeq 7, the result is 9.
        return CoroutineRoom.e(new MotionMinSeqQuery(afterSeq, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object findMaxSeq(String deviceId, Continuation continuation) {
        return CoroutineRoom.e(new KeyedQuery(1, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object findMinActivitySeqAfterTimestamp2(String deviceId, long afterSeq, Continuation continuation) {
        return CoroutineRoom.e(new MinSeqQuery(afterSeq, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object observeLatestHeartRate(String deviceId, long seq, Continuation continuation) {
        // Unlike the single-query methods, this one hands CoroutineRoom a suspend lambda built
        // around this DAO, the device and the seq. The lambda takes no completion at construction.
        NextPendingSeqContinuation nextPendingSeqContinuation = new NextPendingSeqContinuation(this, deviceId, seq, null);
        return CoroutineRoom.d(this.db, nextPendingSeqContinuation, continuation);
    }
    @Override
    public final Object findLatestSeq(String deviceId, Continuation continuation) {
        return CoroutineRoom.e(new KeyedLookup(1, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object getBloodOxygenByKey(Continuation continuation) {
        return CoroutineRoom.e(new BloodOxygenKeyQuery(), this.db, continuation, true, false);
    }
    @Override
    public final Object getFatigueByKey(Continuation continuation) {
        return CoroutineRoom.e(new FatigueKeyQuery(), this.db, continuation, true, false);
    }
    @Override
    public final Object observeLatestTemperature(Continuation continuation) {
        PendingTablesContinuation pendingTablesContinuation = new PendingTablesContinuation(this, null);
        // Builds a suspend lambda around this DAO, with no device argument.
        return CoroutineRoom.d(this.db, pendingTablesContinuation, continuation);
    }
    @Override
    public final Object findMaxActivitySeq(String deviceId, Continuation continuation) {
        // Queries motion_record and yields null when the device has no rows there.
        return CoroutineRoom.e(new MotionMaxSeqQuery(deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object getHeartRateByKey(Continuation continuation) {
        return CoroutineRoom.e(new HeartRateKeyQuery(), this.db, continuation, true, false);
    }
    @Override
    public final Object countPendingHealthRecords(String deviceId, Continuation hasAnyDeviceRowContinuation) {
        return CoroutineRoom.e(new QueryFunction(1, deviceId), this.db, hasAnyDeviceRowContinuation, true, false);
    }
    @Override
    public final Object fetchBloodOxygenSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return CoroutineRoom.e(new BloodOxygenQuery(deviceId, start, end, limit), this.db, uploadPendingContinuation, true, false);
    }
    @Override
    public final Object findMinBloodOxygenSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return CoroutineRoom.e(new MinSeqAfterBloodOxygenQuery(afterSeq, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object findMinFatigueSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return CoroutineRoom.e(new FatigueMinSeqQuery(afterSeq, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object findMaxBloodPressureSeq(String deviceId, Continuation continuation) {
        return CoroutineRoom.e(new MaxBloodPressureSeqQuery(deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object findMaxBloodOxygenSeq(String deviceId, Continuation continuation) {
        // Yields null when the device has no blood_oxygen rows.
        return CoroutineRoom.e(new BloodOxygenMaxSeqQuery(deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object getHrvByKey(Continuation continuation) {
        return CoroutineRoom.e(new HrvKeyQuery(), this.db, continuation, true, false);
    }
    @Override
    public final Object findMinHeartRateSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return CoroutineRoom.e(new HeartRateMinSeqQuery(afterSeq, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object findMinHrvSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return CoroutineRoom.e(new HrvMinSeqAfterQuery(afterSeq, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object fetchBloodPressureSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return CoroutineRoom.e(new BloodPressureSinceSeq(deviceId, start, end, limit), this.db, uploadPendingContinuation, true, false);
    }
    @Override
    public final Object fetchHeartRateSinceSeqNoInter(String deviceId, long start, long end, Continuation uploadPendingContinuation) {
        // This fetch passes no row limit to its query, unlike the other fetch methods.
        return CoroutineRoom.e(new HeartRateSeqPageQuery(start, end, deviceId), this.db, uploadPendingContinuation, true, false);
    }
    @Override
    public final Object fetchBloodPressureSinceSeqLimited(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return CoroutineRoom.e(new FatigueRangeQuery(deviceId, start, end, limit), this.db, uploadPendingContinuation, true, false);
    }
    @Override
    public final Object findMaxHeartRateSeq(String deviceId, Continuation continuation) {
        return CoroutineRoom.e(new HeartRateMaxSeqQuery(deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object getMotionByKey(Continuation continuation) {
        return CoroutineRoom.e(new MotionKeyQuery(), this.db, continuation, true, false);
    }
    @Override
    public final Object fetchFatigueSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return CoroutineRoom.e(new TemperatureQuery(deviceId, start, end, limit), this.db, uploadPendingContinuation, true, false);
    }
    @Override
    public final Object getTemperatureByKey(Continuation continuation) {
        return CoroutineRoom.e(new TemperatureKeyQuery(), this.db, continuation, true, false);
    }
    @Override
    public final Object getBloodPressureByKey(Continuation continuation) {
        return CoroutineRoom.e(new RecordMapper(1), this.db, continuation, true, false);
    }
    @Override
    public final Object findMinTemperatureSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return CoroutineRoom.e(new TemperatureMinSeqQuery(afterSeq, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object findOldestActivityKey(String deviceId, Continuation continuation) {
        return CoroutineRoom.e(new ActivityMaxSeqQuery(deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object fetchHrvSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return CoroutineRoom.e(new HrvSinceSeq(deviceId, start, end, limit), this.db, uploadPendingContinuation, true, false);
    }
    @Override
    public final Object fetchMotionRecordsSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return CoroutineRoom.e(new MotionRecordsSinceSeq(deviceId, start, end, limit), this.db, uploadPendingContinuation, true, false);
    }
    @Override
    public final Object findMinSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return CoroutineRoom.e(new MinSeqAfterQuery(afterSeq, deviceId), this.db, continuation, true, false);
    }
    @Override
    public final Object observeLatestBloodPressure(String deviceId, Continuation continuationImpl) {
        MinPendingSeqContinuation minPendingSeqContinuation = new MinPendingSeqContinuation(this, deviceId, null);
        // Builds a suspend lambda around this DAO and the device, rather than running a single
        // query.
        return CoroutineRoom.d(this.db, minPendingSeqContinuation, continuationImpl);
    }
}
