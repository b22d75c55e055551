/*
 * Immutable selection of seven boolean switches for which memo content blocks go into a share,
 * with a mask-based constructor, a mask-based copy, value equality and isNone for an empty
 * selection. The no-argument form gives all-false, so isNone stays true until a caller turns
 * blocks on through copy or the seven-argument constructor.
 */
package app.memo.share;

import app.cache.activity.ResourceHelper;

/** 分享时可选的内容块 */
public final class MemoShareLinkBlocks {
    public final boolean audio;
    public final boolean live;
    public final boolean markers;
    public final boolean note;
    public final boolean photos;
    public final boolean summary;
    public final boolean transcript;

    public MemoShareLinkBlocks() {
        // Mask 127 sets every bit from 1 to 64, so the first three flags are also forced false and
        // every block starts off.
        this(127, false, false, false);
    }


    // mask 中被置位的前三项取 false，其余内容块均为 false
    public MemoShareLinkBlocks(int i, boolean summary, boolean transcript, boolean live) {
        // Example: mask 0 with (true, false, true) turns summary and live on and the rest off;
        // mask 1 with the same arguments turns summary off as well.
        this((i & 1) != 0 ? false : summary, (i & 2) != 0 ? false : transcript, (i & 4) != 0 ? false : live, false, false, false, false);
    }

    /**
     * For each flag, a set mask bit keeps the source's value and a clear bit takes the argument;
     * bits 1, 2, 4, 8, 16, 32 and 64 map to summary, transcript, live, note, markers, audio and
     * photos. Example: mask 126 with summary true copies all other flags from the source and turns
     * summary on.
     */
    public static MemoShareLinkBlocks copy(MemoShareLinkBlocks memoShareLinkBlocks, boolean summary, boolean transcript, boolean live, boolean note, boolean markers, boolean audio, boolean photos, int mask) {
        boolean z = false;
        if ((mask & 1) != 0) {
            z = memoShareLinkBlocks.summary;
            summary = z;
        }


        if ((mask & 2) != 0) {
            z = memoShareLinkBlocks.transcript;
            transcript = z;
        }

        if ((mask & 4) != 0) {
            z = memoShareLinkBlocks.live;
            live = z;
        }

        if ((mask & 8) != 0) {
            z = memoShareLinkBlocks.note;
            note = z;
        }

        if ((mask & 16) != 0) {
            z = memoShareLinkBlocks.markers;
            markers = z;
        }

        if ((mask & 32) != 0) {
            z = memoShareLinkBlocks.audio;
            audio = z;
        }

        if ((mask & 64) != 0) {
            z = memoShareLinkBlocks.photos;
            photos = z;
        }

        // A null source throws either at its first masked field read or here, so the source must
        // be non-null for every mask.
        memoShareLinkBlocks.getClass();

        return new MemoShareLinkBlocks(summary, transcript, live, note, markers, audio, photos);
    }

    /**
     * True only when all seven flags are false, as after the no-argument constructor.
     */
    public final boolean isNone() {
        return !this.summary && !this.transcript && !this.live && !this.note && !this.markers && !this.audio && !this.photos;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoShareLinkBlocks)) {
            return false;
        }
        MemoShareLinkBlocks memoShareLinkBlocks = (MemoShareLinkBlocks) obj;
        if (this.summary != memoShareLinkBlocks.summary) {
            return false;
        }
        if (this.transcript != memoShareLinkBlocks.transcript) {
            return false;
        }
        if (this.live != memoShareLinkBlocks.live) {
            return false;
        }
        if (this.note != memoShareLinkBlocks.note) {
            return false;
        }
        if (this.markers != memoShareLinkBlocks.markers) {
            return false;
        }
        if (this.audio != memoShareLinkBlocks.audio) {
            return false;
        }
        if (this.photos != memoShareLinkBlocks.photos) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds summary through audio with hashCombine and multiplier 31, then adds the hash of
        // photos, the same scheme MemoShareLinkAvailability uses.
        int i = ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(
                ResourceHelper.hashCombine(Boolean.hashCode(this.summary) * 31, 31, this.transcript), 31, this.live), 31,
                this.note), 31, this.markers), 31, this.audio);
        return Boolean.hashCode(this.photos) + i;
    }

    public final String toString() {
        return "MemoShareLinkBlocks(summary=" + this.summary + ", transcript=" + this.transcript + ", live=" + this.live + ", note=" + this.note + ", markers=" + this.markers + ", audio=" + this.audio + ", photos=" + this.photos + ")";
    }

    /**
     * Besides copy, which calls it, this is the only constructor that can set note, markers, audio
     * or photos.
     */
    public MemoShareLinkBlocks(boolean summary, boolean transcript, boolean live, boolean note, boolean markers, boolean audio, boolean photos) {
        this.summary = summary;
        this.transcript = transcript;
        this.live = live;
        this.note = note;
        this.markers = markers;
        this.audio = audio;
        this.photos = photos;
    }
}
