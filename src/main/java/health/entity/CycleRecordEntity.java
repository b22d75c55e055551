/*
 * Holds one cycle record keyed by a start date key and a start time in milliseconds, with a status
 * string, an optional invalidatedBy, an updatedAt time and an optional deletedAt. The constructor
 * null-checks only startDateKey and status; invalidatedBy and deletedAt may be null. equals treats
 * two nulls in the same field as equal. hashCode gives a null field a contribution of 0.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import core.HashUtil;

public final class CycleRecordEntity {
    /**
     * Boxed Long, so null is a value distinct from any time, including 0.
     */
    public final Long deletedAt;
    public final String invalidatedBy;
    public final String startDateKey;
    public final long startMs;
    public final String status;
    public final long updatedAt;

    /**
     * updatedAt is a primitive long and always present, unlike deletedAt.
     */
    public CycleRecordEntity(String startDateKey, long startMs, String status, String invalidatedBy, long updatedAt, Long deletedAt) {
        Intrinsics.checkNotNullParameter(startDateKey, "startDateKey");
        Intrinsics.checkNotNullParameter(status, "status");
        this.startDateKey = startDateKey;
        this.startMs = startMs;
        this.status = status;
        this.invalidatedBy = invalidatedBy;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CycleRecordEntity)) {
            return false;
        }
        CycleRecordEntity cycleRecordEntity = (CycleRecordEntity) other;
        if (!Intrinsics.areEqual(this.startDateKey, cycleRecordEntity.startDateKey)) {
            return false;
        }
        if (this.startMs != cycleRecordEntity.startMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, cycleRecordEntity.status)) {
            return false;
        }
        // Intrinsics.areEqual returns true when both sides are null and false when only one is. So
        // two records that differ only by one having invalidatedBy null are unequal.
        if (!Intrinsics.areEqual(this.invalidatedBy, cycleRecordEntity.invalidatedBy)) {
            return false;
        }
        if (this.updatedAt != cycleRecordEntity.updatedAt) {
            return false;
        }
        // deletedAt null on both sides counts as equal. Otherwise the boxed values are compared by
        // value, not by identity.
        return Intrinsics.areEqual(this.deletedAt, cycleRecordEntity.deletedAt);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with startDateKey, then startMs, then status, in the order equals
        // compares them.
        int result = HashUtil.hashString(this.status, Hashing.hashLong(this.startDateKey.hashCode() * 31, 31, this.startMs), 31);
        String invalidatedBy = this.invalidatedBy;
        int deletedHash = 0;
        // A null invalidatedBy adds 0 before the result is multiplied by 31 and updatedAt is
        // folded in.
        int withUpdatedAt = Hashing.hashLong((result + (invalidatedBy != null ? invalidatedBy.hashCode() : 0)) * 31, 31, this.updatedAt);
        Long deletedAt = this.deletedAt;
        // A null deletedAt adds 0. Long.valueOf(0L).hashCode() is also 0, so deletedAt null and
        // deletedAt 0 hash alike, but equals still tells them apart.
        if (deletedAt != null) {
            deletedHash = deletedAt.hashCode();
        }
        return withUpdatedAt + deletedHash;
    }

    @Override
    public final String toString() {
        // A null invalidatedBy or deletedAt is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append("CycleRecordEntity(startDateKey=");
        sb.append(this.startDateKey);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", invalidatedBy=");
        sb.append(this.invalidatedBy);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", deletedAt=");
        sb.append(this.deletedAt);
        sb.append(")");
        return sb.toString();
    }
}
