/*
 * Immutable record of one manually entered cycle, written with snake_case JSON keys for Gson. It
 * holds a start date key, a start time in milliseconds, a status, an optional invalidatedBy value,
 * an update time and an optional deletion time. invalidatedBy and deletedAt are the only nullable
 * fields. There are no getters, so the fields are read through Gson or the value methods.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ManualCycleRecordRow {
    @SerializedName("start_date_key")
    private final String startDateKey;
    @SerializedName("start_ms")
    private final long startMs;
    @SerializedName("status")
    private final String status;
    @SerializedName("invalidated_by")
    private final String invalidatedBy;
    @SerializedName("updated_at")
    private final long updatedAt;
    @SerializedName("deleted_at")
    private final Long deletedAt;

    public ManualCycleRecordRow(String startDateKey, long startMs, String status, String invalidatedBy,
            long updatedAt, Long deletedAt) {
        this.startDateKey = startDateKey;
        this.startMs = startMs;
        this.status = status;
        this.invalidatedBy = invalidatedBy;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    /**
     * Compares the two primitive longs with != and the object fields with null-tolerant equality.
     * A change in updatedAt alone therefore makes two otherwise identical records unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualCycleRecordRow)) {
            return false;
        }
        ManualCycleRecordRow other = (ManualCycleRecordRow) o;
        if (!Intrinsics.areEqual(startDateKey, other.startDateKey)) {
            return false;
        }
        if (startMs != other.startMs) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(invalidatedBy, other.invalidatedBy)) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(deletedAt, other.deletedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode directly on startDateKey and status, so both must be non-null. invalidatedBy
     * and deletedAt add 0 when null. Long.hashCode xors the high and low 32 bits, so a small value
     * such as 5 hashes to 5.
     */
    @Override
    public final int hashCode() {
        int result = (startDateKey.hashCode() * 31 + Long.hashCode(startMs)) * 31;
        result = (status.hashCode() + result) * 31;
        String invalidatedBy = this.invalidatedBy;
        result = ((result + (invalidatedBy == null ? 0 : invalidatedBy.hashCode())) * 31 + Long.hashCode(updatedAt)) * 31;
        Long deletedAt = this.deletedAt;
        return result + (deletedAt != null ? deletedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ManualCycleRecordRow(startDateKey=" + startDateKey + ", startMs=" + startMs + ", status=" + status
                + ", invalidatedBy=" + invalidatedBy + ", updatedAt=" + updatedAt + ", deletedAt=" + deletedAt + ")";
    }
}
