package k0;

/** R8 outline: hash step for a nullable object field. */
public final class l_2 {
    private l_2() {
    }

    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
