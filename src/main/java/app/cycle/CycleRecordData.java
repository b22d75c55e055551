/*
 * Immutable value record with field-wise equality. Only startDateKey must be non-null;
 * invalidatedBy may be null.
 */
package app.cycle;

import app.cache.activity.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

import s.Hashing;

public final class CycleRecordData {
    public final String startDateKey;
    public final long startMs;
    public final boolean valid;
    public final String invalidatedBy;

    /**
     * A null startDateKey throws here, at construction.
     */
    public CycleRecordData(String str, long j, boolean z, String str2) {
        Intrinsics.checkNotNullParameter(str, "startDateKey");
        this.startDateKey = str;
        this.startMs = j;
        this.valid = z;
        this.invalidatedBy = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleRecordData)) {
            return false;
        }
        CycleRecordData cycleRecordData = (CycleRecordData) obj;
        if (!Intrinsics.areEqual(this.startDateKey, cycleRecordData.startDateKey)) {
            return false;
        }
        if (this.startMs != cycleRecordData.startMs) {
            return false;
        }
        if (this.valid != cycleRecordData.valid) {
            return false;
        }
        return Intrinsics.areEqual(this.invalidatedBy, cycleRecordData.invalidatedBy);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. The valid step adds Boolean's
        // hash (1231 for true, 1237 for false) and then multiplies by 31, and a null invalidatedBy
        // adds 0. Equal records hash alike because equals checks the same four fields.
        int hashCode = ResourceHelper.hashCombine(Hashing.combine(this.startDateKey.hashCode() * 31, 31, this.startMs), 31, this.valid);
        String str = this.invalidatedBy;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CycleRecordData(startDateKey=");
        sb.append(this.startDateKey);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", valid=");
        sb.append(this.valid);
        sb.append(", invalidatedBy=");
        sb.append(this.invalidatedBy);
        sb.append(")");
        return sb.toString();
    }
}
