/*
 * Fixed inclusive bounds for sensor values. IntRange includes both ends, so heart rate 220 lies
 * inside HEART_RATE_RANGE and 221 does not, while BYTE_RANGE and PERCENT_RANGE both exclude 0.
 */
package app.health.sync;

public final class SensorRanges {
    public static final kotlin.ranges.IntRange HEART_RATE_RANGE = new kotlin.ranges.IntRange(30, 220);
    public static final kotlin.ranges.IntRange SPO2_RANGE = new kotlin.ranges.IntRange(70, 100);
    public static final kotlin.ranges.IntRange SYSTOLIC_RANGE = new kotlin.ranges.IntRange(70, 200);
    public static final kotlin.ranges.IntRange DIASTOLIC_RANGE = new kotlin.ranges.IntRange(40, 120);
    public static final kotlin.ranges.IntRange BYTE_RANGE = new kotlin.ranges.IntRange(1, 255);
    public static final kotlin.ranges.IntRange PERCENT_RANGE = new kotlin.ranges.IntRange(1, 100);
}
