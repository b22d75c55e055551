package app.memo3;

import kotlin.jvm.internal.Intrinsics;

/** 实时转写的一行：说话人、文字、在录音里的起始秒；provisional 为还没定稿的尾行。 */
public final class MemoLiveLine {
    public final String speakerId;
    public final String text;
    public final int atSec;
    public final boolean provisional;

    public MemoLiveLine(String speakerId, String text, int atSec, boolean provisional) {
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.speakerId = speakerId;
        this.text = text;
        this.atSec = atSec;
        this.provisional = provisional;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemoLiveLine)) return false;
        MemoLiveLine other = (MemoLiveLine) o;
        return speakerId.equals(other.speakerId) && text.equals(other.text) && atSec == other.atSec
                && provisional == other.provisional;
    }

    @Override
    public int hashCode() {
        return ((speakerId.hashCode() * 31 + text.hashCode()) * 31 + atSec) * 31 + (provisional ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MemoLiveLine(speakerId=" + speakerId + ", text=" + text + ", atSec=" + atSec + ", provisional=" + provisional + ")";
    }
}
