/*
 * Holds one titled section of a remote record, a title and a body mapped from JSON by
 * SerializedName. The no-argument constructor passes nulls, so missing keys stay null.
 */
package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSection {
    @com.google.gson.annotations.SerializedName("title")
    private final String title;
    @com.google.gson.annotations.SerializedName("body")
    private final String body;

    public RemoteSection() {
        this(null, null);
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RemoteSection)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((RemoteSection)other).title)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, ((RemoteSection)other).body);
    }

    @Override
    public final int hashCode() {
        int bodyHash = 0;
        // Folds title, then body, with multiplier 31, counting nulls as 0: title "a" (hash 97) and
        // body null give 97 * 31 + 0 = 3007.
        int titleHash = (this.title == null ? 0 : this.title.hashCode());
        if(this.body != null) {
            bodyHash = this.body.hashCode();
        }
        return titleHash * 0x1F + bodyHash;
    }

    @Override
    public final String toString() {
        return "RemoteSection(title=" + this.title + ", body=" + this.body + ")";
    }

    /**
     * Argument order matches field order. Both are Strings, so swapped arguments compile without
     * error.
     */
    public RemoteSection(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
