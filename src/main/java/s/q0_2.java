package s;

/** R8 outline: one hashCode step for a float field, (acc + Float.hashCode(value)) * multiplier. */
public final class q0_2 {
    private q0_2() {
    }

    public static int a(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
