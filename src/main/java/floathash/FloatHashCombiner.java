package floathash;

/** R8 outline: one hashCode step for a float field, (acc + Float.hashCode(value)) * multiplier. */
public final class FloatHashCombiner {
    private FloatHashCombiner() {
    }

    public static int combine(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
