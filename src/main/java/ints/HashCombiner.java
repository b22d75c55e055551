package ints;

/** R8 outline: one hashCode step for an int field, (acc + Integer.hashCode(value)) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
