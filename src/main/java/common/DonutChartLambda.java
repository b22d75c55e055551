package common;

/** R8 outline: hash step for a float field. */
public final class DonutChartLambda {
    private DonutChartLambda() {
    }

    public static int combine(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
