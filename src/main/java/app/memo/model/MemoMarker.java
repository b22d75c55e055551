/*
 * Immutable timeline marker: a note string at an offset in seconds, compared by both fields.
 */
package app.memo.model;

import kotlin.jvm.internal.Intrinsics;

public final class MemoMarker {
    public static final int $stable = 0;
    private final int atSec;
    private final String note;

    /**
     * The parameter order (note, atSec) is the reverse of the field order and of toString, so
     * check the order when calling.
     */
    public MemoMarker(String note, int atSec) {
        Intrinsics.checkNotNullParameter(note, "note");
        this.atSec = atSec;
        this.note = note;
    }

    /** 复制一份，仅替换 atSec。 */
    public static MemoMarker copyWithAtSec(MemoMarker marker, int atSec) {
        return new MemoMarker(marker.note, atSec);
    }

    public final int getAtSec() {
        return atSec;
    }

    public final String getNote() {
        return note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoMarker)) {
            return false;
        }
        MemoMarker memoMarker = (MemoMarker) other;
        return this.atSec == memoMarker.atSec && Intrinsics.areEqual(this.note, memoMarker.note);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.atSec) * 31) + this.note.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoMarker(atSec=" + this.atSec + ", note=" + this.note + ")";
    }
}
