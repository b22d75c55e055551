package hashlist;

import java.util.List;

/** R8 outline: one hashCode step for a non-null List field, (acc + value.hashCode()) * multiplier. */
public final class ListHash {
    private ListHash() {
    }

    public static int combine(List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
