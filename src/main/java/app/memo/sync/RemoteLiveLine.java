/*
 * Gson-mapped line of text with the id of its speaker and a time in seconds stored as at_sec. The
 * three-argument constructor takes speaker, text and time in that order, and the no-argument one
 * builds an all-null line. Equals, hashCode and toString all cover the same three fields.
 */
package app.memo.sync;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteLiveLine {
    @SerializedName("at_sec")
    private final Integer atSec;
    @SerializedName("speaker_id")
    private final String speakerId;
    @SerializedName("text")
    private final String text;

    /**
     * Builds a line with all three fields null.
     */
    public RemoteLiveLine() {
        this(null, null, null);
    }

    /**
     * The parameter order differs from the field declaration order, and swapping speakerId and
     * text would still compile because both are strings.
     */
    public RemoteLiveLine(String speakerId, String text, Integer atSec) {
        this.speakerId = speakerId;
        this.text = text;
        this.atSec = atSec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteLiveLine)) {
            return false;
        }
        RemoteLiveLine remoteLiveLine = (RemoteLiveLine) obj;
        if (!Intrinsics.areEqual(this.speakerId, remoteLiveLine.speakerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, remoteLiveLine.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atSec, remoteLiveLine.atSec)) {
            return false;
        }
        return true;
    }

    public final Integer getAtSec() {
        return this.atSec;
    }

    public final String getSpeakerId() {
        return this.speakerId;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Folds speakerId, text and atSec with a multiplier of 31, counting null as 0. With speakerId
     * null, text "a" and atSec 5, the result is (0 times 31 plus 97) times 31 plus 5, which is
     * 3012.
     */
    public final int hashCode() {
        String speakerId = this.speakerId;
        int atSecHash = 0;
        int afterSpeakerId = (speakerId == null ? 0 : speakerId.hashCode()) * 31;
        String text = this.text;
        int afterText = (afterSpeakerId + (text == null ? 0 : text.hashCode())) * 31;
        Integer atSec = this.atSec;
        if (atSec != null) {
            atSecHash = atSec.hashCode();
        }
        return afterText + atSecHash;
    }

    public final String toString() {
        String speakerId = this.speakerId;
        String text = this.text;
        Integer atSec = this.atSec;
        StringBuilder builder = new StringBuilder("RemoteLiveLine(speakerId=");
        builder.append(speakerId);
        builder.append(", text=");
        builder.append(text);
        builder.append(", atSec=");
        builder.append(atSec);
        builder.append(")");
        return builder.toString();
    }
}
