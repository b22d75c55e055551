/*
 * Holds one page of an incremental pull as Gson reads it: the scope, changed records and labels, a
 * has_more flag, a next_cursor string and a limit_capped flag. Every field is boxed and starts as
 * null, so a key the server leaves out reads as null and each caller picks its own default.
 * Equality, hashing and the string form cover all six fields.
 */
package app.memo.sync;

import java.util.List;

/** Result payload for memo incremental pull. */
public final class MemoPullData {

    /**
     * Stays null unless Gson fills it; there is no constructor that sets it.
     */
    @com.google.gson.annotations.SerializedName("scope")
    private final String scope = null;

    @com.google.gson.annotations.SerializedName("records")
    private final List<RemoteRecord> records = null;

    @com.google.gson.annotations.SerializedName("labels")
    private final List<RemoteLabel> labels = null;

    /**
     * Boxed, so an absent has_more reads as null, which is distinct from an explicit false.
     */
    @com.google.gson.annotations.SerializedName("has_more")
    private final Boolean hasMore = null;

    @com.google.gson.annotations.SerializedName("next_cursor")
    private final String nextCursor = null;

    @com.google.gson.annotations.SerializedName("limit_capped")
    private final Boolean limitCapped = null;

    public final Boolean getHasMore() { return this.hasMore; }
    public final List<RemoteLabel> getLabels() { return this.labels; }
    public final Boolean getLimitCapped() { return this.limitCapped; }
    public final String getNextCursor() { return this.nextCursor; }
    public final List<RemoteRecord> getRecords() { return this.records; }

    /**
     * Compares all six fields null-safely, including element-wise list equality for records and
     * labels.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MemoPullData)) return false;
        MemoPullData memoPullData = (MemoPullData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scope, memoPullData.scope)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.records, memoPullData.records)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.labels, memoPullData.labels)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hasMore, memoPullData.hasMore)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextCursor, memoPullData.nextCursor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.limitCapped, memoPullData.limitCapped)) return false;
        return true;
    }

    public final String getScope() { return this.scope; }

    @Override
    public final int hashCode() {
        // Runs the six fields through a 31-multiplier chain with null as 0. For example, a page
        // with every field null hashes to 0.
        String scopeHash = this.scope;
        int result = (scopeHash == null ? 0 : scopeHash.hashCode()) * 31;
        List<RemoteRecord> recs = this.records;
        int recsInt = (result + (recs == null ? 0 : recs.hashCode())) * 31;
        List<RemoteLabel> labels = this.labels;
        int labelsInt = (recsInt + (labels == null ? 0 : labels.hashCode())) * 31;
        Boolean hasMoreHash = this.hasMore;
        int hasMoreInt = (labelsInt + (hasMoreHash == null ? 0 : hasMoreHash.hashCode())) * 31;
        String cursorHash = this.nextCursor;
        int cursorInt = (hasMoreInt + (cursorHash == null ? 0 : cursorHash.hashCode())) * 31;
        Boolean cappedHash = this.limitCapped;
        int cappedInt = cursorInt + (cappedHash != null ? cappedHash.hashCode() : 0);
        return cappedInt;
    }

    @Override
    public final String toString() {
        // Prints the full record and label lists, so the string grows with the page size.
        return "MemoPullData(scope=" + this.scope + ", records=" + this.records + ", labels=" + this.labels + ", hasMore=" + this.hasMore + ", nextCursor=" + this.nextCursor + ", limitCapped=" + this.limitCapped + ")";
    }
}
