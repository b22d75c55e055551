package app.memo.ui2;

public final class LayoutHelper {
    // Moves the path to (x, b-size * moveFraction) and returns d-size * resultFraction.
    public static float placeIndicator(n1.e_2 drawScope, float moveFraction, l1.j0_2 path, float x, float resultFraction) {
        // Moves the path as a side effect before computing the returned value.
        path.q(x, k1.h_2.b(drawScope.j()) * moveFraction);
        return k1.h_2.d(drawScope.j()) * resultFraction;
    }
}
