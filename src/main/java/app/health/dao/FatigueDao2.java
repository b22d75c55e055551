package app.health.dao;

import health.entity.MotionRecordEntity;
import zf.Continuation;
import vf.Unit;

/**
 * Fatigue access scoped by device id. observeFatigueInRange takes the range first and the id last.
 */
public interface FatigueDao2 {
    Object deleteByDeviceAndTime(String str, long j, bg.j_2 continuation);

    Object getFatigueInRange(String str, long j, long j2, bg.d_2 continuation);

    Object getLatestFatigue(String str, bg.d_2 continuation);

    Object insertFatigue(MotionRecordEntity motionRecordEntity, Continuation<? super Unit> continuation);

    p5.k_2 observeFatigueInRange(long j, long j2, String str);
}
