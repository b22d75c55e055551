package s;

/** R8 outline: hash step for a float field. */
public final class FloatHashing {
    private FloatHashing() {
    }

    public static int mixFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
