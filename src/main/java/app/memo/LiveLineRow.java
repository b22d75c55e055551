/*
 * Immutable value holding one line: a speaker id, its text and an int offset named atSec,
 * compared, hashed and printed by all three fields.
 */
package app.memo;

import kotlin.jvm.internal.Intrinsics;

public final class LiveLineRow {
    public final String speakerId;
    public final String text;
    public final int atSec;

    public LiveLineRow(String speakerId, String text, int atSec) {
        // Both strings must be non-null or Intrinsics throws at construction; the JSON reader
        // passes optString results, which are never null.
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.speakerId = speakerId;
        this.text = text;
        this.atSec = atSec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveLineRow)) {
            return false;
        }
        LiveLineRow liveLineRow = (LiveLineRow) obj;
        return Intrinsics.areEqual(this.speakerId, liveLineRow.speakerId) && Intrinsics.areEqual(this.text, liveLineRow.text) && this.atSec == liveLineRow.atSec;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, over the same fields equals
        // compares, so equal rows hash equal.
        return ((this.speakerId.hashCode() * 31) + (this.text).hashCode()) * 31 + Integer.hashCode(this.atSec);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LiveLineRow(speakerId=").append(this.speakerId).append(", text=").append(this.text).append(", atSec=").append(this.atSec).append(")").toString();
    }
}
