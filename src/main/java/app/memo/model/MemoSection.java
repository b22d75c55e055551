/*
 * Holds one titled block of text as an immutable value, compared, hashed and printed by its title
 * and body.
 */
package app.memo.model;

import kotlin.jvm.internal.Intrinsics;

public final class MemoSection {
    public static final int $stable = 0;
    private final String body;
    private final String title;

    /**
     * Both strings must be non-null, but empty strings are accepted.
     */
    public MemoSection(String title, String body) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoSection)) {
            return false;
        }
        MemoSection memoSection = (MemoSection) obj;
        if (!Intrinsics.areEqual(this.title, memoSection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, memoSection.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the body hash to 31 times the title hash. Example: title "a" (hash 97) and body "b"
        // (hash 98) give 97*31 + 98 = 3105, the same as any section with equal strings.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MemoSection(title=" + this.title + ", body=" + this.body + ")";
    }
}
