package ka;

/** R8 outline: one hashCode step for a boolean field, (acc + Boolean.hashCode(value)) * multiplier. */
public final class e_2 {
    private e_2() {
    }

    public static int a(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
