/*
 * Immutable piece of live text tied to a speaker id and an offset in seconds. Equality and hashing
 * use all three fields.
 */
package app.memo.model;

import kotlin.jvm.internal.Intrinsics;

public final class MemoLiveText {
    public static final int $stable = 0;
    private final String speakerId;
    private final String text;
    private final int atSec;

    /**
     * speakerId and text must not be null. atSec is stored as given, with no range check, so it
     * may be negative.
     */
    public MemoLiveText(String speakerId, String text, int atSec) {
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.speakerId = speakerId;
        this.text = text;
        this.atSec = atSec;
    }

    /** 复制一份，仅替换 atSec。 */
    public static MemoLiveText copyWithAtSec(MemoLiveText liveText, int atSec) {
        return new MemoLiveText(liveText.speakerId, liveText.text, atSec);
    }

    public final String getSpeakerId() {
        return speakerId;
    }

    public final String getText() {
        return text;
    }

    public final int getAtSec() {
        return atSec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoLiveText)) {
            return false;
        }
        MemoLiveText memoLiveText = (MemoLiveText) other;
        return Intrinsics.areEqual(this.speakerId, memoLiveText.speakerId) && Intrinsics.areEqual(this.text, memoLiveText.text) && this.atSec == memoLiveText.atSec;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals.
        return (((this.speakerId.hashCode() * 31) + this.text.hashCode()) * 31) + Integer.hashCode(this.atSec);
    }

    @Override
    public final String toString() {
        String str = this.speakerId;
        String str2 = this.text;
        int i = this.atSec;
        return "MemoLiveText(speakerId=" + str + ", text=" + str2 + ", atSec=" + i + ")";
    }
}
