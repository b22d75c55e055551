package hashnum;

/** R8 outline: one hashCode step for a long field, (acc + Long.hashCode(value)) * multiplier. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
