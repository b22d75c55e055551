/*
 * Carries one timestamped reading as a value object, with two int values, primary and secondary,
 * and a float, primaryFloat; what each field measures is left to callers. Every field takes part
 * in equals, hashCode and toString, and the constructor stores its arguments without checks.
 */
package app.health2;

public final class VitalSample {
    private final int primary;
    private final float primaryFloat;
    private final int secondary;
    private final long timestamp;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VitalSample)) {
            return false;
        }
        VitalSample vitalSample = (VitalSample) other;
        // Float.compare is used instead of == so that equality agrees with Float.hashCode: two NaN
        // values count as equal, while 0.0f and -0.0f count as different.
        return this.timestamp == vitalSample.timestamp && this.primary == vitalSample.primary && this.secondary == vitalSample.secondary && Float.compare(this.primaryFloat, vitalSample.primaryFloat) == 0;
    }

    public int hashCode() {
        // Hashes timestamp first, then primary, secondary and primaryFloat, multiplying the
        // running value by 31 at each step.
        return (((((Long.hashCode(this.timestamp) * 31) + Integer.hashCode(this.primary)) * 31) + Integer.hashCode(this.secondary)) * 31) + Float.hashCode(this.primaryFloat);
    }

    public String toString() {
        long timestamp = this.timestamp;
        int primary = this.primary;
        int secondary = this.secondary;
        float primaryFloat = this.primaryFloat;
        return "VitalSample(timestamp=" + timestamp + ", primary=" + primary + ", secondary=" + secondary + ", primaryFloat=" + primaryFloat + ")";
    }

    public VitalSample(long timestamp, int primary, int secondary, float primaryFloat) {
        this.timestamp = timestamp;
        this.primary = primary;
        this.secondary = secondary;
        this.primaryFloat = primaryFloat;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getPrimary() {
        return this.primary;
    }

    public final int getSecondary() {
        return this.secondary;
    }

    public final float getPrimaryFloat() {
        return this.primaryFloat;
    }
}
