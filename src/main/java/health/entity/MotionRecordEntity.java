/*
 * Holds one timestamped motion sample for a device and date key: five shake values, a wear state
 * and the vitals spo2, hr, systolic, diastolic and fatigue, plus a display string timeStr and a
 * seq number. The full constructor takes all sixteen values. The short one omits timeStr and seq,
 * deriving timeStr from the timestamp through DateUtils and setting seq to 0. equals, hashCode and
 * toString all walk the fields in the full constructor's parameter order. Adding a field therefore
 * means touching the constructors, equals, hashCode and toString together.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

import app.date.DateUtils;

public final class MotionRecordEntity {
    public final String deviceId;
    public final int diastolic;
    public final int fatigue;
    public final String dateKey;
    public final int hr;
    public final int shake1;
    public final int shake2;
    public final int shake3;
    public final int shake4;
    public final int shake5;
    public final int spo2;
    public final long timestamp;
    public final String timeStr;
    public final int systolic;
    public final int wearState;
    public final long seq;

    /**
     * After dateKey come six int parameters (shake1 to shake5, wearState), then timeStr, then five
     * more ints (spo2, hr, systolic, diastolic, fatigue). A positional slip inside either run
     * compiles and stores values in the wrong fields. Only deviceId, dateKey and timeStr are
     * null-checked, and no int has a range check.
     */
    public MotionRecordEntity(String deviceId, long timestamp, String dateKey, int shake1, int shake2, int shake3, int shake4, int shake5, int wearState, String timeStr, int spo2, int hr, int systolic, int diastolic, int fatigue, long seq) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.dateKey = dateKey;
        this.shake1 = shake1;
        this.shake2 = shake2;
        this.shake3 = shake3;
        this.shake4 = shake4;
        this.shake5 = shake5;
        this.wearState = wearState;
        this.timeStr = timeStr;
        this.spo2 = spo2;
        this.hr = hr;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.fatigue = fatigue;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionRecordEntity)) {
            return false;
        }
        MotionRecordEntity motionRecordEntity = (MotionRecordEntity) other;
        // Checks the sixteen fields one by one in constructor order and returns false at the first
        // mismatch. Identical shakes with a different wearState are therefore unequal.
        if (!Intrinsics.areEqual(this.deviceId, motionRecordEntity.deviceId)) {
            return false;
        }
        if (this.timestamp != motionRecordEntity.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateKey, motionRecordEntity.dateKey)) {
            return false;
        }
        // The shake values are compared individually in index order, so the same five numbers in a
        // different order make the records unequal.
        if (this.shake1 != motionRecordEntity.shake1) {
            return false;
        }
        if (this.shake2 != motionRecordEntity.shake2) {
            return false;
        }
        if (this.shake3 != motionRecordEntity.shake3) {
            return false;
        }
        if (this.shake4 != motionRecordEntity.shake4) {
            return false;
        }
        if (this.shake5 != motionRecordEntity.shake5) {
            return false;
        }
        if (this.wearState != motionRecordEntity.wearState) {
            return false;
        }
        // timeStr takes part in equality even though it is normally derived from timestamp. Two
        // samples with the same timestamp but timeStr built differently are unequal.
        if (!Intrinsics.areEqual(this.timeStr, motionRecordEntity.timeStr)) {
            return false;
        }
        if (this.spo2 != motionRecordEntity.spo2) {
            return false;
        }
        if (this.hr != motionRecordEntity.hr) {
            return false;
        }
        if (this.systolic != motionRecordEntity.systolic) {
            return false;
        }
        if (this.diastolic != motionRecordEntity.diastolic) {
            return false;
        }
        if (this.fatigue != motionRecordEntity.fatigue) {
            return false;
        }
        return this.seq == motionRecordEntity.seq;
    }

    @Override
    public final int hashCode() {
        // Seeds from deviceId and timestamp, then folds dateKey, shake1 to shake5, wearState,
        // timeStr, spo2, hr, systolic, diastolic and fatigue outward in that order. The seq hash
        // is added last. Because the order of folding matters, the same values placed in different
        // shake fields generally hash differently.
        return Long.hashCode(this.seq) + HashCombiner.hashInt(this.fatigue, HashCombiner.hashInt(this.diastolic, HashCombiner.hashInt(this.systolic, HashCombiner.hashInt(this.hr, HashCombiner.hashInt(this.spo2, HashUtil.hashString(this.timeStr, HashCombiner.hashInt(this.wearState, HashCombiner.hashInt(this.shake5, HashCombiner.hashInt(this.shake4, HashCombiner.hashInt(this.shake3, HashCombiner.hashInt(this.shake2, HashCombiner.hashInt(this.shake1, HashUtil.hashString(this.dateKey, Hashing.hashLong(this.deviceId.hashCode() * 31, 31, this.timestamp), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Appends every field in constructor order, so the string for one sample lists all sixteen
        // name=value pairs.
        StringBuilder sb = new StringBuilder();
        sb.append("MotionRecordEntity(deviceId=");
        sb.append(this.deviceId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", dateKey=");
        sb.append(this.dateKey);
        sb.append(", shake1=");
        sb.append(this.shake1);
        sb.append(", shake2=");
        sb.append(this.shake2);
        sb.append(", shake3=");
        sb.append(this.shake3);
        sb.append(", shake4=");
        sb.append(this.shake4);
        sb.append(", shake5=");
        sb.append(this.shake5);
        sb.append(", wearState=");
        sb.append(this.wearState);
        sb.append(", timeStr=");
        sb.append(this.timeStr);
        sb.append(", spo2=");
        sb.append(this.spo2);
        sb.append(", hr=");
        sb.append(this.hr);
        sb.append(", systolic=");
        sb.append(this.systolic);
        sb.append(", diastolic=");
        sb.append(this.diastolic);
        sb.append(", fatigue=");
        sb.append(this.fatigue);
        sb.append(", seq=");
        sb.append(this.seq);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Without timeStr between them, the ints form one run of eleven: shake1 to shake5, wearState,
     * spo2, hr, systolic, diastolic, fatigue. For example, ("dev", t, key, 1, 2, 3, 4, 5, 1, 98,
     * 70, 120, 80, 30) stores wearState 1, spo2 98, hr 70, systolic 120, diastolic 80, fatigue 30,
     * timeStr formatDateTime(t) and seq 0.
     */
    public MotionRecordEntity(String deviceId, long timestamp, String dateKey, int shake1, int shake2, int shake3, int shake4, int shake5, int wearState, int spo2, int hr, int systolic, int diastolic, int fatigue) {
        this(deviceId, timestamp, dateKey, shake1, shake2, shake3, shake4, shake5, wearState, DateUtils.INSTANCE.formatDateTime(timestamp), spo2, hr, systolic, diastolic, fatigue, 0L);
    }
}
