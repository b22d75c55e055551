/*
 * Describes one band on a status scale: an inclusive int range with a color, label and note.
 * StatusDetailModel.bandAt picks a band by testing min <= value <= max.
 */
package app.activity;

import strings.HashUtil;
import numbers.HashCombiner;

/** One band on a status scale: "[min, max] → label". */
public final class StatusBand {
    public final int min;
    public final String note;
    public final int max;
    public final String label;
    public final int color;

    public StatusBand(int min, int max, int color, String label, String note) {
        this.min = min;
        this.max = max;
        this.label = label;
        this.color = color;
        this.note = note;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StatusBand)) return false;
        StatusBand other = (StatusBand) obj;
        // label and note are compared with equals() and hashed directly, so both must be non-null.
        return this.min == other.min && this.max == other.max && this.label.equals(other.label) && this.color == other.color && this.note.equals(other.note);
    }

    @Override
    public int hashCode() {
        return this.note.hashCode() + HashCombiner.combine(this.color, HashUtil.combine(this.label, HashCombiner.combine(this.max, Integer.hashCode(this.min) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "StatusBand(min=" + this.min + ", max=" + this.max + ", label=" + this.label + ", color=" + this.color + ", note=" + this.note + ")";
    }
}
