/*
 * Value holder for three widths and a small flag, with equality, hashing and text built from all
 * four fields. The widths compare with Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f, unlike ==.
 */
package chart;

import floathash.FloatHashCombiner;

public final class PieceLabel {
    public final float startW;

    public final float endW;

    public final float mergedW;

    public final boolean small;

    public PieceLabel(float startW, float endW, float mergedW, boolean small) {
        this.startW = startW;
        this.endW = endW;
        this.mergedW = mergedW;
        this.small = small;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PieceLabel)) {
            return false;
        }
        PieceLabel pieceLabel = (PieceLabel) obj;
        if (Float.compare(this.startW, pieceLabel.startW) != 0) {
            return false;
        }
        if (Float.compare(this.endW, pieceLabel.endW) != 0) {
            return false;
        }
        if (Float.compare(this.mergedW, pieceLabel.mergedW) == 0) {
            return this.small == pieceLabel.small;
        }
        return false;
    }

    public final int hashCode() {
        // Folds startW, endW and mergedW with factor 31 through FloatHashCombiner, then adds the
        // flag's hash.
        return Boolean.hashCode(this.small) + FloatHashCombiner.combine(FloatHashCombiner.combine(Float.hashCode(this.startW) * 31, 31, this.endW), 31, this.mergedW);
    }

    public final String toString() {
        return "PieceLabel(startW=" + this.startW + ", endW=" + this.endW + ", mergedW=" + this.mergedW + ", small=" + this.small + ")";
    }
}
