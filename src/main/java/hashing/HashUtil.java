package hashing;

/** R8 outline: one hashCode step for a non-null String field, (acc + value.hashCode()) * multiplier. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
