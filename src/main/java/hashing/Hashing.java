package hashing;

/** R8 outline: hash step for a long field. */
public final class Hashing {
    private Hashing() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
