/*
 * Holds a titled block of text as an immutable pair of non-null strings with value equality.
 */
package app.memo;

import kotlin.jvm.internal.Intrinsics;

public final class SectionRow {

    public final String title;
    public final String body;

    public SectionRow(String title, String body) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionRow)) {
            return false;
        }
        SectionRow sectionRow = (SectionRow) obj;
        return Intrinsics.areEqual(this.title, sectionRow.title) && Intrinsics.areEqual(this.body, sectionRow.body);
    }

    @Override
    public final int hashCode() {
        // title is weighted by 31, so swapping title and body usually changes the hash. Title hash
        // 2 and body hash 3 give 65, while the swap gives 3*31 + 2 = 95.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SectionRow(title=" + this.title + ", body=" + this.body + ")";
    }
}
