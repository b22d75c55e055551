/*
 * Applies Math.max with the stored floor, so nothing below it comes out: with floor 10, 3 gives
 * 10.
 */
package app.ring;

import java.util.function.IntUnaryOperator;

public final class FloorClampIntC implements IntUnaryOperator {
    public final int $floor;

    public FloorClampIntC(int floor) {
        this.$floor = floor;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int value) {
        return Math.max(value, this.$floor);
    }
}
