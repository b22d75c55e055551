/*
 * Stores one saved memo recording, immutably: file path, stem, duration in seconds, packet count
 * and SHA-256 text, with value equality over all five fields.
 */
package memo.audio;

import java.util.Objects;

/** 速记音频的落盘产物。 */
public final class MemoAudioArtifact {
    public final String audioPath;
    /** 文件名主干 */
    public final String stem;

    /** 时长(秒) */
    public final int durationSec;
    /** 数据包数 */
    public final long packetCount;
    /** SHA-256 摘要 */
    public final String sha256;

    public MemoAudioArtifact(int durationSec, long packetCount, String audioPath, String stem,
            String sha256) {
        this.audioPath = audioPath;
        this.stem = stem;
        this.durationSec = durationSec;
        this.packetCount = packetCount;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemoAudioArtifact)) {
            return false;
        }
        MemoAudioArtifact other = (MemoAudioArtifact) o;
        // Two artifacts are equal only when every field matches; a null string compares equal only
        // to null.
        return Objects.equals(audioPath, other.audioPath)
                && Objects.equals(stem, other.stem)
                && durationSec == other.durationSec
                && packetCount == other.packetCount
                && Objects.equals(sha256, other.sha256);
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields as equals with the multiply-by-31 scheme, so equal artifacts
        // give equal hashes.
        int result = audioPath.hashCode();
        result = result * 31 + (stem == null ? 0 : stem.hashCode());
        result = result * 31 + Integer.hashCode(durationSec);
        result = result * 31 + Long.hashCode(packetCount);
        return result * 31 + sha256.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoAudioArtifact(audioPath=" + audioPath + ", stem=" + stem + ", durationSec=" + durationSec
                + ", packetCount=" + packetCount + ", sha256=" + sha256 + ")";
    }
}
