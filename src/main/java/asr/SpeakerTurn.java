/*
 * Immutable speaker interval in milliseconds with the integer speaker label from the diarizer,
 * compared and hashed on all three fields.
 */
package asr;


public final class SpeakerTurn {
    public final long startMillis;
    public final long endMillis;
    /**
     * Copied unchanged from the diarizer segment's getSpeaker value.
     */
    public final int speaker;
    
    public SpeakerTurn(long startMillis, long endMillis, int speaker) {
        super();
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.speaker = speaker;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeakerTurn)) {
            return false;
        }
        SpeakerTurn turn = (SpeakerTurn) other;
        if (startMillis != turn.startMillis) {
            return false;
        }
        if (endMillis != turn.endMillis) {
            return false;
        }
        return speaker == turn.speaker;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Example: startMillis 0, endMillis 0 and speaker 1 give (0*31 + 0)*31 + 1 = 1, since
        // Long.hashCode(0) is 0 and Integer.hashCode(1) is 1.
        int result = ((Long.hashCode(startMillis) * 31) + Long.hashCode(endMillis)) * 31;
        return Integer.hashCode(speaker) + result;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "MxSpeakerTurn(startMillis=" + startMillis + ", endMillis=" + endMillis + ", speaker=" + speaker + ")";
    }
}
