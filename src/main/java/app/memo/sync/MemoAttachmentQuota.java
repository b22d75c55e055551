/*
 * Read-only quota snapshot filled in by Gson: bytes used and allowed, per-kind size caps and an
 * audio retention period. Every field is boxed and starts as null, so a key missing from the JSON
 * stays null. remainingBytes derives free space from used and limit. equals, hashCode and toString
 * cover all six fields.
 */
package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentQuota {
    @SerializedName("scope")
    private final String scope = null;
    @SerializedName("used")
    private final Long usedBytes = null;
    @SerializedName("limit")
    private final Long limitBytes = null;
    @SerializedName("audio_max_size")
    private final Long audioMaxSize = null;
    @SerializedName("photo_max_size")
    private final Long photoMaxSize = null;
    @SerializedName("audio_retention_days")
    private final Integer audioRetentionDays = null;

    /**
     * Returns null when either limit or used is missing. Otherwise it returns limit minus used,
     * floored at zero: limit 500 and used 120 give 380, while limit 100 and used 130 give 0 rather
     * than -30.
     */
    public final Long remainingBytes() {
        Long limitValue = this.limitBytes;
        // Limit is checked before used, but a null in either one yields null, so this order does
        // not change the result.
        if (limitValue == null) {
            return null;
        }
        long limit = limitValue.longValue();
        Long usedValue = this.usedBytes;
        if (usedValue == null) {
            return null;
        }
        long used = usedValue.longValue();
        long remaining = limit - used;
        return Long.valueOf(remaining < 0 ? 0L : remaining);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentQuota)) return false;
        MemoAttachmentQuota that = (MemoAttachmentQuota) other;
        if (!Intrinsics.areEqual(this.scope, that.scope)) return false;
        if (!Intrinsics.areEqual(this.usedBytes, that.usedBytes)) return false;
        if (!Intrinsics.areEqual(this.limitBytes, that.limitBytes)) return false;
        if (!Intrinsics.areEqual(this.audioMaxSize, that.audioMaxSize)) return false;
        if (!Intrinsics.areEqual(this.photoMaxSize, that.photoMaxSize)) return false;
        if (!Intrinsics.areEqual(this.audioRetentionDays, that.audioRetentionDays)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String scope = this.scope;
        // Each step adds one field's hash, with 0 for null, and then multiplies by 31; the last
        // field is added without a multiply. If only scope is set, the result is scope.hashCode()
        // times 31 to the fifth power, wrapped to int.
        int result = (scope == null ? 0 : scope.hashCode()) * 31;
        Long usedBytes = this.usedBytes;
        result = (result + (usedBytes == null ? 0 : usedBytes.hashCode())) * 31;
        Long limitBytes = this.limitBytes;
        result = (result + (limitBytes == null ? 0 : limitBytes.hashCode())) * 31;
        Long audioMaxSize = this.audioMaxSize;
        result = (result + (audioMaxSize == null ? 0 : audioMaxSize.hashCode())) * 31;
        Long photoMaxSize = this.photoMaxSize;
        result = (result + (photoMaxSize == null ? 0 : photoMaxSize.hashCode())) * 31;
        Integer audioRetentionDays = this.audioRetentionDays;
        return result + (audioRetentionDays != null ? audioRetentionDays.hashCode() : 0);
    }

    @Override
    public String toString() {
        String scope = this.scope;
        Long usedBytes = this.usedBytes;
        Long limitBytes = this.limitBytes;
        Long audioMaxSize = this.audioMaxSize;
        Long photoMaxSize = this.photoMaxSize;
        Integer audioRetentionDays = this.audioRetentionDays;
        return "MemoAttachmentQuota(scope=" + scope + ", usedBytes=" + usedBytes + ", limitBytes=" + limitBytes + ", audioMaxSize=" + audioMaxSize + ", photoMaxSize=" + photoMaxSize + ", audioRetentionDays=" + audioRetentionDays + ")";
    }
}
