/*
 * Holds one day's curve as three parallel lists: integer values, horizontal positions given as
 * fractions, and time labels. equals, hashCode and toString all defer to the lists. Index i in
 * each list describes the same point, so callers must keep the three lists the same length.
 */
package app.activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * 一天内的点列：values / xFractions / times。
 */
public final class DayCurve {
    @NotNull
    public final ArrayList<Integer> values;

    @NotNull
    public final ArrayList<Float> xFractions;

    @NotNull
    public final ArrayList<String> times;

    /**
     * The caller's lists are stored as they are, not copied, so later changes made through those
     * references show up here and affect equality and hashing.
     */
    public DayCurve(@NotNull ArrayList<Integer> values, @NotNull ArrayList<Float> xFractions, @NotNull ArrayList<String> times) {
        this.values = values;
        this.xFractions = xFractions;
        this.times = times;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof DayCurve) && this.values.equals(((DayCurve) obj).values) && this.xFractions.equals(((DayCurve) obj).xFractions) && this.times.equals(((DayCurve) obj).times);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // values, then xFractions, then times, each step multiplying the running total by 31.
        return this.times.hashCode() + ((this.xFractions.hashCode() + (this.values.hashCode() * 31)) * 31);
    }

    @NotNull
    public String toString() {
        return "DayCurve(values=" + this.values + ", xFractions=" + this.xFractions + ", times=" + this.times + ")";
    }
}
