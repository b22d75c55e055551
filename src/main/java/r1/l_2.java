package r1;

/** R8 outline: hash step for a non-null object field (a list), (hash + value.hashCode()) * multiplier. */
public final class l_2 {
    private l_2() {
    }

    public static int a(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
