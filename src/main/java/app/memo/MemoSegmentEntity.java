/*
 * Holds one transcript segment as an immutable value: the owning record's id, a position index, a
 * speaker id and name, start and end seconds, and the text. The constructor null-checks the four
 * strings, and equals, hashCode and toString all walk the fields in declaration order.
 */
package app.memo;

import kotlin.jvm.internal.Intrinsics;

public final class MemoSegmentEntity {

    public final String recordId;
    public final int index;
    public final String speakerId;
    public final String speakerName;
    public final int startSec;
    public final int endSec;
    public final String text;

    /**
     * Parameter order differs from field order: the three ints come first, then recordId,
     * speakerId, speakerName and text. Positional callers must follow this order, and swapping two
     * ints such as startSec and endSec still compiles.
     */
    public MemoSegmentEntity(int index, int startSec, int endSec, String recordId, String speakerId, String speakerName, String text) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        Intrinsics.checkNotNullParameter(speakerName, "speakerName");
        Intrinsics.checkNotNullParameter(text, "text");
        this.recordId = recordId;
        this.index = index;
        this.speakerId = speakerId;
        this.speakerName = speakerName;
        this.startSec = startSec;
        this.endSec = endSec;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoSegmentEntity)) {
            return false;
        }
        MemoSegmentEntity memoSegmentEntity = (MemoSegmentEntity) obj;
        // recordId is compared first, so segments from different records fail on the first check.
        // The ints use == and the strings use null-tolerant equality.
        return Intrinsics.areEqual(this.recordId, memoSegmentEntity.recordId) && this.index == memoSegmentEntity.index && Intrinsics.areEqual(this.speakerId, memoSegmentEntity.speakerId) && Intrinsics.areEqual(this.speakerName, memoSegmentEntity.speakerName) && this.startSec == memoSegmentEntity.startSec && this.endSec == memoSegmentEntity.endSec && Intrinsics.areEqual(this.text, memoSegmentEntity.text);
    }

    @Override
    public final int hashCode() {
        // Hashes in field declaration order, not constructor order, with text added last and not
        // multiplied.
        int hash = this.recordId.hashCode() * 31;
        hash = ((hash) + Integer.hashCode(this.index)) * 31;
        hash = ((hash) + (this.speakerId).hashCode()) * 31;
        hash = ((hash) + (this.speakerName).hashCode()) * 31;
        hash = ((hash) + Integer.hashCode(this.startSec)) * 31;
        hash = ((hash) + Integer.hashCode(this.endSec)) * 31;
        return this.text.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String recordId = this.recordId;
        int index = this.index;
        String speakerId = this.speakerId;
        String speakerName = this.speakerName;
        int startSec = this.startSec;
        int endSec = this.endSec;
        String text = this.text;
        StringBuilder format = new StringBuilder("MemoSegmentEntity(recordId=").append(recordId).append(", index=").append(index).append(", speakerId=");
        format.append(speakerId).append(", speakerName=").append(speakerName).append(", startSec=");
        format.append(startSec).append(", endSec=").append(endSec).append(", text=");
        return format.append(text).append(")").toString();
    }
}
