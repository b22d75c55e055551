/*
 * Immutable value pairing an int offset with a note, with equality, hashing and toString over both
 * fields.
 */
package app.memo;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerRow {
    public final int atSec;
    public final String note;

    /**
     * Parameters come note first, then atSec, the reverse of the field order;
     * RecordingJson.parseMarkers passes them in this order.
     */
    public MarkerRow(String note, int atSec) {
        Intrinsics.checkNotNullParameter(note, "note");
        this.atSec = atSec;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerRow)) {
            return false;
        }
        MarkerRow markerRow = (MarkerRow) obj;
        return this.atSec == markerRow.atSec && Intrinsics.areEqual(this.note, markerRow.note);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.atSec) * 31) + this.note.hashCode();
    }

    @Override
    public final String toString() {
        return "MarkerRow(atSec=" + this.atSec + ", note=" + this.note + ")";
    }
}
