package hashutil;

/** R8 outline: hash step for a nullable String field (null hashes as 0). */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combineString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
