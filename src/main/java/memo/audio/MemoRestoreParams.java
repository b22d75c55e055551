/*
 * Immutable value holding a 48 kHz pre-skip, a 16 kHz playable sample count and a sha256 string,
 * with value-based equality and hashing.
 */
package memo.audio;

import kotlin.jvm.internal.Intrinsics;

/** 恢复录音时用到的参数 */
public final class MemoRestoreParams {
    public final int preSkip48k;
    public final long playableSamples16k;
    public final String sha256;

    public MemoRestoreParams(int preSkip48k, long playableSamples16k, String sha256) {
        this.preSkip48k = preSkip48k;
        this.playableSamples16k = playableSamples16k;
        this.sha256 = sha256;
    }

    @Override public String toString() {
        return "MemoRestoreParams(preSkip48k=" + preSkip48k + ", playableSamples16k=" + playableSamples16k + ", sha256=" + sha256 + ")";
    }
    @Override public int hashCode() {
        // Folds the fields together with the multiply-by-31 scheme. sha256.hashCode() is called
        // directly, so hashing needs a non-null sha256, while equals compares it null-safely.
        int r = (Integer.hashCode(preSkip48k) * 31 + Long.hashCode(playableSamples16k)) * 31;
        return sha256.hashCode() + r;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemoRestoreParams)) return false;
        MemoRestoreParams that = (MemoRestoreParams) o;
        if (preSkip48k != that.preSkip48k) return false;
        if (playableSamples16k != that.playableSamples16k) return false;
        if (!Intrinsics.areEqual(sha256, that.sha256)) return false;
        return true;
    }
}
