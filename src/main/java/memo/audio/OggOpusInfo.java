/*
 * Immutable result of parsing an Ogg/Opus file, with value-based equality. Pre-skip and the final
 * granule are in 48 kHz samples, and the reader sets playableSamples16k to (finalGranule48k -
 * preSkip48k) / 3.
 */
package memo.audio;

/** Ogg/Opus 文件的解析结果 */
public final class OggOpusInfo {
    public final int preSkip48k;
    public final long packetCount;
    public final long finalGranule48k;
    /**
     * For example, a final granule of 48000 with pre-skip 312 gives 47688 / 3 = 15896 samples,
     * just under one second at 16 kHz.
     */
    public final long playableSamples16k;

    public OggOpusInfo(int preSkip48k, long packetCount, long finalGranule48k, long playableSamples16k) {
        this.preSkip48k = preSkip48k;
        this.packetCount = packetCount;
        this.finalGranule48k = finalGranule48k;
        this.playableSamples16k = playableSamples16k;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OggOpusInfo(preSkip48k=");
        builder.append(preSkip48k);
        builder.append(", packetCount=");
        builder.append(packetCount);
        builder.append(", finalGranule48k=").append(finalGranule48k).append(", playableSamples16k=");
        return builder.append(playableSamples16k).append(")").toString();
    }
    @Override
    public int hashCode() {
        // Folds each field in with the 31 multiplier, so objects that equals finds equal field by
        // field also hash alike.
        int r = ((Integer.hashCode(preSkip48k) * 31 + Long.hashCode(packetCount)) * 31 + Long.hashCode(finalGranule48k)) * 31;
        return Long.hashCode(playableSamples16k) + r;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OggOpusInfo)) return false;
        OggOpusInfo that = (OggOpusInfo) o;
        if (preSkip48k != that.preSkip48k) return false;
        if (packetCount != that.packetCount) return false;
        if (finalGranule48k != that.finalGranule48k) return false;
        if (playableSamples16k != that.playableSamples16k) return false;
        return true;
    }
}
