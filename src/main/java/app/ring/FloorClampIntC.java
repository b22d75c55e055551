package app.ring;

import java.util.function.IntUnaryOperator;

public final class FloorClampIntC implements IntUnaryOperator {
    public final int $floor;

    public FloorClampIntC(int i) {
        this.$floor = i;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        // Raises values below $floor to it. With floor 0, -4 becomes 0 and 7 stays 7.
        return Math.max(i, this.$floor);
    }
}
