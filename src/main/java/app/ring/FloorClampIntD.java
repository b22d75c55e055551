package app.ring;

import java.util.function.IntUnaryOperator;

public final class FloorClampIntD implements IntUnaryOperator {
    public final int $floor;

    public FloorClampIntD(int i) {
        this.$floor = i;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        // Raises values below $floor to it. With floor 10, 2 becomes 10 and 15 stays 15.
        return Math.max(i, this.$floor);
    }
}
