package core;

/** R8 outline: hash step for a String field. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
