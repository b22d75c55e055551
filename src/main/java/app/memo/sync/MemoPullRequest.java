package app.memo.sync;

/** Incremental pull request body: cursor position and page size. */
public final class MemoPullRequest {

    @w9.b_2("cursor")
    private final String cursor;

    @w9.b_2("limit")
    private final int limit;

    @w9.b_2("include_deleted")
    private final boolean includeDeleted;

    /**
     * cursor may be null, and equals and hashCode handle that.
     */
    public MemoPullRequest(String cursor, boolean includeDeleted) {
        this.cursor = cursor;
        // Page size is fixed at 200 for every request; only cursor and includeDeleted vary between
        // instances. equals still compares limit.
        this.limit = 200;
        this.includeDeleted = includeDeleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MemoPullRequest)) return false;
        MemoPullRequest memoPullRequest = (MemoPullRequest) obj;
        if (!kg.n_2.a(this.cursor, memoPullRequest.cursor)) return false;
        if (this.limit != memoPullRequest.limit) return false;
        if (this.includeDeleted != memoPullRequest.includeDeleted) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String cursorHash = this.cursor;
        int result = (cursorHash == null ? 0 : cursorHash.hashCode()) * 31;
        int limitInt = t.r0_2.a(this.limit, result, 31);
        return limitInt + Boolean.hashCode(this.includeDeleted);
    }

    @Override
    public final String toString() {
        String cursorStr = this.cursor;
        int limitStr = this.limit;
        boolean deletedStr = this.includeDeleted;
        return p7.e_2.a(limitStr, "MemoPullRequest(cursor=", cursorStr, ", limit=", ", includeDeleted=")
                .append(deletedStr).append(")").toString();
    }
}
