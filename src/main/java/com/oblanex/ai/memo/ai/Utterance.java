/*
 * Holds one recognized sentence from live transcription as an immutable value: start and end
 * times, speaker id, text and the definite flag. equals, hashCode and toString all cover the same
 * five fields.
 */
package com.oblanex.ai.memo.ai;


import kotlin.jvm.internal.Intrinsics;


// 实时转写上报的一句话。
public final class Utterance
{
    public static final int $stable = 0;

    // 起止时间，毫秒。
    private final long startMillis;
    private final long endMillis;

    // 说话人标签；多语言引擎填空串。
    private final String speakerId;

    private final String text;
    private final boolean definite;

    /**
     * Only text is null-checked. A null speakerId is accepted, and equals and hashCode handle it.
     */
    public Utterance(long startMillis, long endMillis, String speakerId,
        String text, boolean definite)
    {
        Intrinsics.checkNotNullParameter(text, "text");
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.speakerId = speakerId;
        this.text = text;
        this.definite = definite;
    }

    public final boolean isDefinite()
    {
        return this.definite;
    }

    public final String getSpeakerId()
    {
        return this.speakerId;
    }

    public final long getStartMillis()
    {
        return this.startMillis;
    }

    public final String getText()
    {
        return this.text;
    }

    @Override
    public final int hashCode()
    {
        // Combines the fields in declaration order with multiplier 31, over the same fields that
        // equals compares, so equal utterances hash alike. For example, start 0 and end 1 give
        // (0*31+1)*31 = 31 before speakerId is added.
        int result = (Long.hashCode(this.startMillis) * 31 + Long.hashCode(this.endMillis)) * 31;
        result = (result + java.util.Objects.hashCode(this.speakerId)) * 31;
        result = (result + java.util.Objects.hashCode(this.text)) * 31;
        return Boolean.hashCode(this.definite) + result;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Utterance)) return false;
        Utterance otherUtterance = (Utterance) other;
        if (this.startMillis != otherUtterance.startMillis) return false;
        if (this.endMillis != otherUtterance.endMillis) return false;
        if (Intrinsics.areEqual(this.speakerId, otherUtterance.speakerId) == false)
            return false;
        if (Intrinsics.areEqual(this.text, otherUtterance.text) == false)
            return false;
        return this.definite == otherUtterance.definite;
    }

    @Override
    public final String toString()
    {
        // The printed label is MemoLiveUtterance, not the class name.
        StringBuilder sb = new StringBuilder("MemoLiveUtterance(startMillis=");
        sb.append(this.startMillis);
        sb.append(", endMillis=");
        sb.append(this.endMillis);
        sb.append(", speakerId=");
        sb.append((Object)this.speakerId);
        sb.append(", text=");
        sb.append((Object)this.text);
        sb.append(", definite=");
        sb.append(this.definite);
        sb.append(')');
        return sb.toString();
    }
}
