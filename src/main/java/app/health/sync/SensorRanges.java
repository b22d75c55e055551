package app.health.sync;

/**
 * Each value is created once when the class loads and is shared by all readers.
 */
public final class SensorRanges {
    public static final pg.i HEART_RATE_RANGE = new pg.i(30, 220, 1);
    public static final pg.i SPO2_RANGE = new pg.i(70, 100, 1);
    public static final pg.i SYSTOLIC_RANGE = new pg.i(70, 200, 1);
    public static final pg.i DIASTOLIC_RANGE = new pg.i(40, 120, 1);
    public static final pg.i BYTE_RANGE = new pg.i(1, 255, 1);
    public static final pg.i PERCENT_RANGE = new pg.i(1, 100, 1);
}
