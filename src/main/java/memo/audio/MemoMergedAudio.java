/*
 * Value holder pairing a MemoAudioArtifact with a list of Long packet counts. Equality, hashing
 * and toString all use both fields.
 */
package memo.audio;

import java.util.ArrayList;

public final class MemoMergedAudio {
    public final MemoAudioArtifact artifact;
    public final ArrayList<Long> packetCounts;

    public MemoMergedAudio(MemoAudioArtifact artifact, ArrayList<Long> packetCounts) {
        this.artifact = artifact;
        this.packetCounts = packetCounts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MemoMergedAudio) {
                MemoMergedAudio merged = (MemoMergedAudio) other;
                // Both of this object's fields must be non-null here, since equals is called on
                // them directly.
                if (artifact.equals(merged.artifact) && packetCounts.equals(merged.packetCounts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * artifact hash + list hash over the same two fields that equals
        // compares, so equal objects hash alike.
        int result = artifact.hashCode() * 31;
        return packetCounts.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MemoMergedAudio(artifact=" + artifact + ", packetCounts=" + packetCounts + ")";
    }
}
