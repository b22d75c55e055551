package app.health2;

public final class SkinTempCurve {
    public static final SkinTempCurve INSTANCE = new SkinTempCurve();

    // Readings above 36 approach 36.8 asymptotically; readings below 36 have their distance to 36 scaled by 0.2.
    public static float saturateTemperature(float raw) {
        // Zero and negative readings are returned unchanged.
        if (raw <= 0.0f) {
            return raw;
        }
        float delta = raw - 36.0f;
        // E.g. 37.0 gives 36.8 − 0.8·e^−1 ≈ 36.51 and 35.0 gives 35.8. Both branches give 36.0 at
        // 36.
        if (delta > 0.0f) {
            return 36.8f - ((float) Math.exp(-delta)) * 0.8f;
        }
        return 36.0f + (0.2f * delta);
    }
}
