package s;

/** R8 outline: one hashCode step for a long field, (acc + Long.hashCode(value)) * multiplier. */
public final class v0_2 {
    private v0_2() {
    }

    public static int a(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
