package t;

/** R8 outline: hash step for an int field. */
public final class r0_2 {
    private r0_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
