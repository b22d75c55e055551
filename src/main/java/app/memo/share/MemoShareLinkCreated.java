/*
 * Gson-mapped reply to share creation, holding the share's id and url; either can be null when the
 * JSON lacks it, and equals and hashCode treat null as a value.
 */
package app.memo.share;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MemoShareLinkCreated {
    /**
     * The null initializer only satisfies final; Gson writes the field reflectively when the key
     * is present, so a missing key leaves null.
     */
    @SerializedName("id")
    private final String id = null;
    @SerializedName("url")
    private final String url = null;

    /**
     * May return null, so callers must check before using the id in a share path.
     */
    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoShareLinkCreated)) {
            return false;
        }
        MemoShareLinkCreated memoShareLinkCreated = (MemoShareLinkCreated) obj;
        if (!Intrinsics.areEqual(this.id, memoShareLinkCreated.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, memoShareLinkCreated.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Computes 31 times the hash of id plus the hash of url, with null counting as 0; with
        // both null the result is 0.
        int i2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }

        return i2 + i;
    }

    @Override
    public final String toString() {
        return "MemoShareLinkCreated(id=" + this.id + ", url=" + this.url + ")";
    }
}
