/*
 * Immutable value pairing a speaker's display name with its order index. Equality, hashing and
 * toString cover both fields, so two labels match only when both name and order are equal.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class MemoSpeakerLabel {
    public final int order;
    public final String name;

    public MemoSpeakerLabel(String name, int order) {
        // A null name fails here before any field is set, so name is never null and hashCode can
        // call it directly.
        Intrinsics.checkNotNullParameter(name, "name");
        this.order = order;
        this.name = name;
    }

    public final int getOrder() {
        return order;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(order) * 31) + name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoSpeakerLabel)) {
            return false;
        }
        MemoSpeakerLabel that = (MemoSpeakerLabel) other;
        if (order != that.order) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "MemoSpeakerLabel(order=" + order + ", name=" + name + ")";
    }
}
