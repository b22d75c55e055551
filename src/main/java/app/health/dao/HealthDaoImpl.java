/*
 * Implements the health sync DAO by handing each request to Room as a small query object. Every
 * single-query method calls DBUtil.performSuspending with a read-only connection and no
 * transaction, and passes its deviceId, seq bounds and limit to the object it builds. Three
 * methods instead run a suspend block inside DBUtil.performInTransactionSuspending, so the steps
 * of that block share one transaction. The RoomDatabase is the only state held, and each call
 * builds a fresh query object, so calls share nothing else.
 */
package app.health.dao;

import kotlin.coroutines.Continuation;
import app.health.ui.QueryFunction;
import com.oblanex.ai.memo.ai.RecordMapper;
import common.KeyedLookup;
import common.KeyedQuery;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

public final class HealthDaoImpl implements HealthSyncDao {
    public final RoomDatabase db;
    public HealthDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
    }

    @Override
    public final Object getActivityByKey(Continuation continuation) {
        // No argument is bound here, so the query object carries everything the read needs.
        return DBUtil.performSuspending(this.db, true, false, new ActivityKeyQuery(), continuation);
    }
    @Override
    public final Object fetchActivityRecordsSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        // The continuation belongs to the caller's suspend function and resumes it with the list;
        // the two seq bounds and the page limit pass through in the order the query object takes
        // them.
        return DBUtil.performSuspending(this.db, true, false, new ActivityRecordsSinceSeq(deviceId, start, end, limit), uploadPendingContinuation);
    }
    @Override
    public final Object findMinActivitySeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        // MotionMinSeqQuery returns the smallest motion_record seq strictly above afterSeq for
        // this device, or null; its constructor takes the seq before the deviceId, so the
        // arguments are reordered here.
        return DBUtil.performSuspending(this.db, true, false, new MotionMinSeqQuery(afterSeq, deviceId), continuation);
    }
    @Override
    public final Object findMaxSeq(String deviceId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new KeyedQuery(1, deviceId), continuation);
    }
    @Override
    public final Object findMinActivitySeqAfterTimestamp2(String deviceId, long afterSeq, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new MinSeqQuery(afterSeq, deviceId), continuation);
    }
    @Override
    public final Object observeLatestHeartRate(String deviceId, long seq, Continuation continuation) {
        NextPendingSeqContinuation nextPendingSeqContinuation = new NextPendingSeqContinuation(this, deviceId, seq, null);
        // Runs the block inside one transaction, so its steps see a single consistent database
        // state; the block's result becomes this method's result.
        return DBUtil.performInTransactionSuspending(this.db, nextPendingSeqContinuation, continuation);
    }
    @Override
    public final Object findLatestSeq(String deviceId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new KeyedLookup(1, deviceId), continuation);
    }
    @Override
    public final Object getBloodOxygenByKey(Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new BloodOxygenKeyQuery(), continuation);
    }
    @Override
    public final Object getFatigueByKey(Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new FatigueKeyQuery(), continuation);
    }
    @Override
    public final Object observeLatestTemperature(Continuation continuation) {
        PendingTablesContinuation pendingTablesContinuation = new PendingTablesContinuation(this, null);
        // This block takes no deviceId, so nothing it does is narrowed to one device by this
        // method; like the other transactional calls, it runs as one unit.
        return DBUtil.performInTransactionSuspending(this.db, pendingTablesContinuation, continuation);
    }
    @Override
    public final Object findMaxActivitySeq(String deviceId, Continuation continuation) {
        // MotionMaxSeqQuery yields the largest motion_record seq for the device, or null if the
        // device has no motion rows.
        return DBUtil.performSuspending(this.db, true, false, new MotionMaxSeqQuery(deviceId), continuation);
    }
    @Override
    public final Object getHeartRateByKey(Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new HeartRateKeyQuery(), continuation);
    }
    @Override
    public final Object countPendingHealthRecords(String deviceId, Continuation hasAnyDeviceRowContinuation) {
        return DBUtil.performSuspending(this.db, true, false, new QueryFunction(1, deviceId), hasAnyDeviceRowContinuation);
    }
    @Override
    public final Object fetchBloodOxygenSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return DBUtil.performSuspending(this.db, true, false, new BloodOxygenQuery(deviceId, start, end, limit), uploadPendingContinuation);
    }
    @Override
    public final Object findMinBloodOxygenSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new MinSeqAfterBloodOxygenQuery(afterSeq, deviceId), continuation);
    }
    @Override
    public final Object findMinFatigueSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new FatigueMinSeqQuery(afterSeq, deviceId), continuation);
    }
    @Override
    public final Object findMaxBloodPressureSeq(String deviceId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new MaxBloodPressureSeqQuery(deviceId), continuation);
    }
    @Override
    public final Object findMaxBloodOxygenSeq(String deviceId, Continuation continuation) {
        // BloodOxygenMaxSeqQuery returns the largest blood_oxygen seq for the device, or null when
        // the device has none.
        return DBUtil.performSuspending(this.db, true, false, new BloodOxygenMaxSeqQuery(deviceId), continuation);
    }
    @Override
    public final Object getHrvByKey(Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new HrvKeyQuery(), continuation);
    }
    @Override
    public final Object findMinHeartRateSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new HeartRateMinSeqQuery(afterSeq, deviceId), continuation);
    }
    @Override
    public final Object findMinHrvSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new HrvMinSeqAfterQuery(afterSeq, deviceId), continuation);
    }
    @Override
    public final Object fetchBloodPressureSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return DBUtil.performSuspending(this.db, true, false, new BloodPressureSinceSeq(deviceId, start, end, limit), uploadPendingContinuation);
    }
    @Override
    public final Object fetchHeartRateSinceSeqNoInter(String deviceId, long start, long end, Continuation uploadPendingContinuation) {
        // Unlike the other paged fetches, this one passes no limit, and its query object takes
        // start and end before the deviceId.
        return DBUtil.performSuspending(this.db, true, false, new HeartRateSeqPageQuery(start, end, deviceId), uploadPendingContinuation);
    }
    @Override
    public final Object fetchBloodPressureSinceSeqLimited(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return DBUtil.performSuspending(this.db, true, false, new FatigueRangeQuery(deviceId, start, end, limit), uploadPendingContinuation);
    }
    @Override
    public final Object findMaxHeartRateSeq(String deviceId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new HeartRateMaxSeqQuery(deviceId), continuation);
    }
    @Override
    public final Object getMotionByKey(Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new MotionKeyQuery(), continuation);
    }
    @Override
    public final Object fetchFatigueSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return DBUtil.performSuspending(this.db, true, false, new TemperatureQuery(deviceId, start, end, limit), uploadPendingContinuation);
    }
    @Override
    public final Object getTemperatureByKey(Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new TemperatureKeyQuery(), continuation);
    }
    @Override
    public final Object getBloodPressureByKey(Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new RecordMapper(1), continuation);
    }
    @Override
    public final Object findMinTemperatureSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new TemperatureMinSeqQuery(afterSeq, deviceId), continuation);
    }
    @Override
    public final Object findOldestActivityKey(String deviceId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new ActivityMaxSeqQuery(deviceId), continuation);
    }
    @Override
    public final Object fetchHrvSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return DBUtil.performSuspending(this.db, true, false, new HrvSinceSeq(deviceId, start, end, limit), uploadPendingContinuation);
    }
    @Override
    public final Object fetchMotionRecordsSinceSeq(String deviceId, long start, long end, int limit, Continuation uploadPendingContinuation) {
        return DBUtil.performSuspending(this.db, true, false, new MotionRecordsSinceSeq(deviceId, start, end, limit), uploadPendingContinuation);
    }
    @Override
    public final Object findMinSeqAfterTimestamp(String deviceId, long afterSeq, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new MinSeqAfterQuery(afterSeq, deviceId), continuation);
    }
    @Override
    public final Object observeLatestBloodPressure(String deviceId, Continuation continuationImpl) {
        MinPendingSeqContinuation minPendingSeqContinuation = new MinPendingSeqContinuation(this, deviceId, null);
        // The block runs in a transaction; if the call suspends, Room's suspension marker goes
        // back to the caller instead of a result.
        return DBUtil.performInTransactionSuspending(this.db, minPendingSeqContinuation, continuationImpl);
    }
}
