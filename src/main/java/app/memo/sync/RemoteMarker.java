/*
 * Gson-mapped marker at a time in seconds with an optional note, compared and hashed by both
 * fields.
 */
package app.memo.sync;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteMarker {
    @SerializedName("at_sec")
    private final Integer atSec;
    @SerializedName("note")
    private final String note;

    public RemoteMarker() {
        this(null, null);
    }

    /**
     * Either value may be null, and nothing checks that atSec is non-negative.
     */
    public RemoteMarker(Integer atSec, String note) {
        this.atSec = atSec;
        this.note = note;
    }

    /**
     * Equal only to another RemoteMarker whose atSec and note both match, nulls included.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteMarker)) {
            return false;
        }
        RemoteMarker remoteMarker = (RemoteMarker) obj;
        if (!Intrinsics.areEqual(this.atSec, remoteMarker.atSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, remoteMarker.note)) {
            return false;
        }
        return true;
    }

    public final Integer getAtSec() {
        return this.atSec;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * Multiplies the atSec hash by 31 and adds the note hash, counting null as 0; atSec 10 with no
     * note gives 310.
     */
    public final int hashCode() {
        Integer atSec = this.atSec;
        int noteHash = 0;
        int afterAtSec = (atSec == null ? 0 : atSec.hashCode()) * 31;
        String note = this.note;
        if (note != null) {
            noteHash = note.hashCode();
        }
        return afterAtSec + noteHash;
    }

    public final String toString() {
        Integer atSec = this.atSec;
        String note = this.note;
        // String concatenation prints a null field as "null".
        return "RemoteMarker(atSec=" + atSec + ", note=" + note + ")";
    }
}
