/*
 * Immutable value of seven boolean flags, one for each memo content kind, with value-based equals,
 * hashCode and toString. It has the same fields and equality rules as MemoShareLinkBlocks, but no
 * mask constructor, copy helper or isNone.
 */
package app.memo.share;

import app.cache.activity.ResourceHelper;

public final class MemoShareLinkAvailability {
    public final boolean audio;
    public final boolean live;
    public final boolean markers;
    public final boolean note;
    public final boolean photos;
    public final boolean summary;
    public final boolean transcript;

    /**
     * Arguments run summary, transcript, live, note, markers, audio, photos, which differs from
     * the field declaration order; callers must pass the flags in this parameter order.
     */
    public MemoShareLinkAvailability(boolean summary, boolean transcript, boolean live, boolean note, boolean markers, boolean audio, boolean photos) {
        this.summary = summary;
        this.transcript = transcript;
        this.live = live;
        this.note = note;
        this.markers = markers;
        this.audio = audio;
        this.photos = photos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoShareLinkAvailability)) {
            return false;
        }
        MemoShareLinkAvailability memoShareLinkAvailability = (MemoShareLinkAvailability) obj;
        if (this.summary != memoShareLinkAvailability.summary) {
            return false;
        }
        if (this.transcript != memoShareLinkAvailability.transcript) {
            return false;
        }
        if (this.live != memoShareLinkAvailability.live) {
            return false;
        }
        if (this.note != memoShareLinkAvailability.note) {
            return false;
        }
        if (this.markers != memoShareLinkAvailability.markers) {
            return false;
        }
        if (this.audio != memoShareLinkAvailability.audio) {
            return false;
        }
        if (this.photos != memoShareLinkAvailability.photos) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds summary through audio in order with ResourceHelper.hashCombine and multiplier 31,
        // then adds the hash of photos; Boolean.hashCode gives 1231 for true and 1237 for false.
        int i = ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(
                ResourceHelper.hashCombine(Boolean.hashCode(this.summary) * 31, 31, this.transcript), 31, this.live), 31,
                this.note), 31, this.markers), 31, this.audio);
        return Boolean.hashCode(this.photos) + i;
    }

    public final String toString() {
        // Lists the flags in constructor order.
        return "MemoShareLinkAvailability(summary=" + this.summary + ", transcript=" + this.transcript + ", live=" + this.live + ", note=" + this.note + ", markers=" + this.markers + ", audio=" + this.audio + ", photos=" + this.photos + ")";
    }
}
