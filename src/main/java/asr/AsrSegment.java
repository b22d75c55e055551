package asr;

import b4.f_2;

import k0.l_2;

import kotlin.jvm.internal.Intrinsics;

import n5.h0_2;

import s.v0_2;

/**
 * One recognized span, in milliseconds from the first sample fed. definite is false for partial
 * results from an open segment that may still change.
 */
public final class AsrSegment {
    public final long startMillis;
    public final long endMillis;
    public final java.lang.String text;
    public final java.lang.String lang;
    public final boolean definite;
    
    public AsrSegment(long startMillis, long endMillis, java.lang.String text, java.lang.String lang,
            boolean definite) {
        super();
        this.text = text;
        this.lang = lang;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.definite = definite;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AsrSegment)) {
            return false;
        }
        AsrSegment segment = (AsrSegment) other;
        // All five fields are compared, so a partial and a final segment with the same text and
        // times are not equal.
        return Intrinsics.areEqual(text, segment.text) && Intrinsics.areEqual(lang, segment.lang)
                && startMillis == segment.startMillis && endMillis == segment.endMillis
                && definite == segment.definite;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int i = text.hashCode() * 31;
        int result = v0_2.a(v0_2.a(l_2.a(lang, i, 31), 31, startMillis), 31, endMillis);
        return Boolean.hashCode(definite) + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        StringBuilder builder = h0_2.a("MxAsrSegment(text=", text, ", lang=", lang, ", startMillis=");
        builder.append(startMillis);
        f_2.b(builder, ", endMillis=", endMillis, ", definite=");
        return builder.append(definite).append(")").toString();
    }
}
