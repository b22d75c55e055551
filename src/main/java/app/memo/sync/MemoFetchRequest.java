/*
 * Builds the request body listing the record ids to fetch. Gson writes it under the key ids, and
 * the class gives value equality over that list.
 */
package app.memo.sync;

import java.util.List;

/** Fetch request body: record IDs to pull. */
public final class MemoFetchRequest {

    @com.google.gson.annotations.SerializedName("ids")
    private final List<String> ids;

    public MemoFetchRequest(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MemoFetchRequest)) return false;
        MemoFetchRequest memoFetchRequest = (MemoFetchRequest) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ids, memoFetchRequest.ids)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this reads ids directly, so hashing needs a non-null list.
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoFetchRequest(ids=" + this.ids + ")";
    }
}
