/*
 * Carries the paging part of a Gson-parsed list reply: whether more items exist, a cursor for the
 * next page, a request id and a server time. Only hasMore and nextCursor have getters; requestId
 * and serverTime reach callers only through toString, equals and hashCode.
 */
package app.ble;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PageMeta {
    public static final int $stable = 0;
    @SerializedName("has_more")
    private Boolean hasMore;
    @SerializedName("next_cursor")
    private String nextCursor;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("server_time")
    private String serverTime;

    public final Boolean getHasMore() {
        return this.hasMore;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    @Override
    public final String toString() {
        // The printed name is BleModelPageMeta, not the class name, which matters when searching
        // logs.
        return "BleModelPageMeta(hasMore=" + this.hasMore + ", nextCursor=" + this.nextCursor + ", requestId=" + this.requestId + ", serverTime=" + this.serverTime + ")";
    }

    @Override
    public final int hashCode() {
        Boolean hasMore = this.hasMore;
        // Null fields hash as 0; each step multiplies by 31 before adding the next field, in the
        // field order equals uses.
        int result = (hasMore == null ? 0 : hasMore.hashCode()) * 31;
        String value = this.nextCursor;
        int combined = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.requestId;
        combined = (combined + (value == null ? 0 : value.hashCode())) * 31;
        value = this.serverTime;
        return combined + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PageMeta)) {
            return false;
        } else {
            PageMeta meta = (PageMeta)other;
            // All four fields take part, each compared with null-safe areEqual.
            if (!Intrinsics.areEqual(this.hasMore, meta.hasMore)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextCursor, meta.nextCursor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requestId, meta.requestId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.serverTime, meta.serverTime);
            }
        }
    }
}
