/*
 * Builds the body of an incremental pull: the cursor to continue from, a page size and whether
 * deleted items are included. Gson writes these as cursor, limit and include_deleted.
 */
package app.memo.sync;

/** Incremental pull request body: cursor position and page size. */
public final class MemoPullRequest {

    @com.google.gson.annotations.SerializedName("cursor")
    private final String cursor;

    @com.google.gson.annotations.SerializedName("limit")
    private final int limit;

    @com.google.gson.annotations.SerializedName("include_deleted")
    private final boolean includeDeleted;

    /**
     * The cursor may be null, and a default Gson then leaves the cursor key out of the JSON
     * entirely.
     */
    public MemoPullRequest(String cursor, boolean includeDeleted) {
        this.cursor = cursor;
        // The page size is not a parameter, so every request asks for 200.
        this.limit = 200;
        this.includeDeleted = includeDeleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MemoPullRequest)) return false;
        MemoPullRequest memoPullRequest = (MemoPullRequest) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, memoPullRequest.cursor)) return false;
        if (this.limit != memoPullRequest.limit) return false;
        if (this.includeDeleted != memoPullRequest.includeDeleted) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String cursor = this.cursor;
        // A null cursor counts as 0. For example, null, 200, false gives (0*31+200)*31 + 1237 =
        // 7437.
        int result = (cursor == null ? 0 : cursor.hashCode()) * 31;
        int limitInt = (result + Integer.hashCode(this.limit)) * 31;
        return limitInt + Boolean.hashCode(this.includeDeleted);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MemoPullRequest(cursor=").append(this.cursor).append(", limit=").append(this.limit).append(", includeDeleted=")
                .append(this.includeDeleted).append(")").toString();
    }
}
