/*
 * Immutable recognized speech span. SegmentedAsr builds it with millisecond times derived from 16
 * kHz sample offsets, plus the recognizer's text and language. definite is true for VAD-finished
 * segments and false for a still-open partial one. Equality and hashing cover all five fields.
 */
package asr;



import kotlin.jvm.internal.Intrinsics;



public final class AsrSegment {
    public final long startMillis;
    public final long endMillis;
    public final java.lang.String text;
    public final java.lang.String lang;
    /**
     * True only for segments drained from the VAD after they ended; a partial result may still
     * change as more audio arrives.
     */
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
        return Intrinsics.areEqual(text, segment.text) && Intrinsics.areEqual(lang, segment.lang)
                && startMillis == segment.startMillis && endMillis == segment.endMillis
                && definite == segment.definite;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int i = text.hashCode() * 31;
        // Folds text, lang, start, end and then definite with multiplier 31, matching the fields
        // equals compares.
        int result = ((((((i) + (lang).hashCode()) * 31) + Long.hashCode(startMillis)) * 31) + Long.hashCode(endMillis)) * 31;
        return Boolean.hashCode(definite) + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder("MxAsrSegment(text=").append(text).append(", lang=").append(lang).append(", startMillis=");
        builder.append(startMillis);
        builder.append(", endMillis=").append(endMillis).append(", definite=");
        return builder.append(definite).append(")").toString();
    }
}
