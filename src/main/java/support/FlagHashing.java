package support;

/** R8 outline: hash step for a boolean field. */
public final class FlagHashing {
    private FlagHashing() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
