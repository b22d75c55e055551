/*
 * Holds one segment of a remote record: an index, a speaker id and name, start and end seconds,
 * and text, each mapped from the JSON key named beside it. The no-argument constructor passes six
 * nulls to the full constructor, so any key missing from the JSON leaves its field null, and the
 * Integer fields must be null-checked before unboxing. equals, hashCode and toString cover all six
 * fields.
 */
package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSegment {
    /**
     * No check here ties index, startSec and endSec together; a segment whose endSec is below its
     * startSec is stored as given.
     */
    @com.google.gson.annotations.SerializedName("index")
    private final Integer index;
    @com.google.gson.annotations.SerializedName("speaker_id")
    private final String speakerId;
    @com.google.gson.annotations.SerializedName("speaker_name")
    private final String speakerName;
    @com.google.gson.annotations.SerializedName("start_sec")
    private final Integer startSec;
    @com.google.gson.annotations.SerializedName("end_sec")
    private final Integer endSec;
    @com.google.gson.annotations.SerializedName("text")
    private final String text;

    public RemoteSegment() {
        this(null, null, null, null, null, null);
    }

    public final Integer getEndSec() {
        return this.endSec;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final String getSpeakerId() {
        return this.speakerId;
    }

    public final String getSpeakerName() {
        return this.speakerName;
    }

    public final Integer getStartSec() {
        return this.startSec;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the six fields in declaration order and stops at the first difference. Two
        // nulls count as equal.
        if(this == other) {
            return true;
        }
        if(!(other instanceof RemoteSegment)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.index, ((RemoteSegment)other).index)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.speakerId, ((RemoteSegment)other).speakerId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.speakerName, ((RemoteSegment)other).speakerName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.startSec, ((RemoteSegment)other).startSec)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.endSec, ((RemoteSegment)other).endSec)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((RemoteSegment)other).text);
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        int textHash = 0;
        int indexHash = (this.index == null ? 0 : this.index.hashCode());
        int speakerIdHash = (this.speakerId == null ? 0 : this.speakerId.hashCode());
        int speakerNameHash = (this.speakerName == null ? 0 : this.speakerName.hashCode());
        int startSecHash = (this.startSec == null ? 0 : this.startSec.hashCode());
        int endSecHash = this.endSec == null ? 0 : this.endSec.hashCode();
        if(this.text != null) {
            textHash = this.text.hashCode();
        }
        // Folds the six hashes in field order with multiplier 31, counting nulls as 0. With only
        // index set to 1 the result is 31^5 = 28629151; with only text set, the text hash is
        // returned unchanged.
        return ((((indexHash * 0x1F + speakerIdHash) * 0x1F + speakerNameHash) * 0x1F + startSecHash) * 0x1F + endSecHash) * 0x1F + textHash;
    }

    @Override
    public final String toString() {
        Integer index = this.index;
        String speakerId = this.speakerId;
        String speakerName = this.speakerName;
        Integer startSec = this.startSec;
        Integer endSec = this.endSec;
        String text = this.text;
        // Builds the text in pieces. Null fields print as null, because StringBuilder.append
        // writes that text for a null Object or String.
        StringBuilder builder = new StringBuilder("RemoteSegment(index=").append(index).append(", speakerId=").append(speakerId).append(", speakerName=");
        builder.append(speakerName);
        builder.append(", startSec=");
        builder.append(startSec);
        builder.append(", endSec=");
        builder.append(endSec);
        builder.append(", text=");
        builder.append(text);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Parameter order is index, speakerId, speakerName, startSec, endSec, text. The two Strings
     * and the two start/end Integers can each be swapped without a compile error, so callers must
     * keep this order themselves.
     */
    public RemoteSegment(Integer index, String speakerId, String speakerName, Integer startSec, Integer endSec, String text) {
        this.index = index;
        this.speakerId = speakerId;
        this.speakerName = speakerName;
        this.startSec = startSec;
        this.endSec = endSec;
        this.text = text;
    }
}
