/*
 * Holds one piece of text tied to a record id, a position index, a speaker id and name, and a span
 * from startSec to endSec. copy$default derives a new segment that can change the record id, index
 * and timing but always keeps speaker and text. equals and hashCode cover all seven fields.
 */
package app.memo.model;

import kotlin.jvm.internal.Intrinsics;

public final class MemoSegment {
    public static final int $stable = 0;
    private final String recordId;
    private final int index;
    private final String speakerId;
    private final String speakerName;
    private final int startSec;
    private final int endSec;
    private final String text;

    /**
     * Takes the three ints first and the four strings after, unlike the field order. Nothing
     * relates startSec to endSec or bounds index, so negative or reversed spans are accepted.
     */
    public MemoSegment(int index, int startSec, int endSec, String recordId, String speakerId, String speakerName, String text) {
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

    // A set bit in mask keeps the source segment's value for that field instead of the argument.
    public static MemoSegment copy$default(MemoSegment memoSegment, String recordId, int index, int startSec, int endSec, int mask) {
        // Mask bits follow field declaration order, not constructor order: recordId is bit 1,
        // index 2, startSec 16 and endSec 32. Bits 4, 8 and 64, at the speaker and text positions,
        // are never read. Example: mask 2|16|32 = 50 replaces only recordId and keeps index and
        // timing.
        if ((mask & 1) != 0) {
            recordId = memoSegment.recordId;
        }
        if ((mask & 2) != 0) {
            index = memoSegment.index;
        }
        // Speaker id, speaker name and text always come from the source segment.
        String speakerId = memoSegment.speakerId;
        String speakerName = memoSegment.speakerName;
        if ((mask & 16) != 0) {
            startSec = memoSegment.startSec;
        }
        if ((mask & 32) != 0) {
            endSec = memoSegment.endSec;
        }
        String text = memoSegment.text;
        memoSegment.getClass();
        // Only recordId can be null at this point, when bit 1 is clear and null was passed; the
        // check then throws.
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        Intrinsics.checkNotNullParameter(speakerName, "speakerName");
        Intrinsics.checkNotNullParameter(text, "text");
        // Rearranges the values into the constructor's ints-first parameter order.
        return new MemoSegment(index, startSec, endSec, recordId, speakerId, speakerName, text);
    }

    public final int getEndSec() {
        return this.endSec;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getSpeakerId() {
        return this.speakerId;
    }

    /**
     * Equal only when all seven fields match; they are compared in declaration order, with ints
     * checked by != and strings through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoSegment)) {
            return false;
        }
        MemoSegment memoSegment = (MemoSegment) obj;
        if (!Intrinsics.areEqual(this.recordId, memoSegment.recordId)) {
            return false;
        }
        if (this.index != memoSegment.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speakerId, memoSegment.speakerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speakerName, memoSegment.speakerName)) {
            return false;
        }
        if (this.startSec != memoSegment.startSec) {
            return false;
        }
        if (this.endSec != memoSegment.endSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, memoSegment.text)) {
            return false;
        }
        return true;
    }

    public final String getSpeakerName() {
        return this.speakerName;
    }

    public final int getStartSec() {
        return this.startSec;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Folds recordId, index, speakerId, speakerName, startSec and endSec with factor 31 and adds
     * the text hash last, which keeps the hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.text.hashCode() + ((((((((((this.recordId.hashCode() * 31) + Integer.hashCode(this.index)) * 31) + (this.speakerId).hashCode()) * 31) + (this.speakerName).hashCode()) * 31) + Integer.hashCode(this.startSec)) * 31) + Integer.hashCode(this.endSec)) * 31;
    }

    /**
     * Prints fields in declaration order, recordId first, rather than in constructor order.
     */
    @Override
    public final String toString() {
        String recordId = this.recordId;
        int index = this.index;
        String speakerId = this.speakerId;
        String speakerName = this.speakerName;
        int startSec = this.startSec;
        int endSec = this.endSec;
        String text = this.text;
        StringBuilder builder = new StringBuilder("MemoSegment(recordId=").append(recordId).append(", index=").append(index).append(", speakerId=");
        builder.append(speakerId).append(", speakerName=").append(speakerName).append(", startSec=");
        builder.append(startSec).append(", endSec=").append(endSec).append(", text=");
        return builder.append(text).append(")").toString();
    }
}
