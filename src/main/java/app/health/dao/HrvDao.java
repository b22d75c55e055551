package app.health.dao;

import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.jvm.LambdaFrame;
import app.health.repository.MergedHrvSnapshotContinuation;
import app.room.flow.Flow;
import health.entity.HrvEntity;

/**
 * Contract for HRV rows. The two range methods return flows, and the others suspend through their
 * last argument.
 */
public interface HrvDao {
   Object getByTime(String deviceId, long timestamp, LambdaFrame continuation);

   Flow observeRange(long startTimestamp, long endTimestamp, String deviceId);

   Flow getLatestSeqInRange(long startTimestamp, long endTimestamp, String deviceId);

   /**
    * The device id comes first here, while the flow methods take it last.
    */
   Object getRange(String deviceId, long startTimestamp, long endTimestamp, MergedHrvSnapshotContinuation continuation);

   Object insert(HrvEntity entity, Continuation<? super Unit> continuation);
}
