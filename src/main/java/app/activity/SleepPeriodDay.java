/*
 * One analysis day's sleep breakdown held as four floats: disturb, light, rest and deep. equals,
 * hashCode and toString all cover the same four values.
 */
package app.activity;

import hashnum.FloatHashing;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 一个分析日的睡眠分布：disturb / light / rest / deep。
 */
public final class SleepPeriodDay {
    public final float disturb;

    public final float light;

    public final float rest;

    public final float deep;

    public SleepPeriodDay(float disturb, float light, float rest, float deep) {
        this.disturb = disturb;
        this.light = light;
        this.rest = rest;
        this.deep = deep;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare is used instead of ==. This makes NaN equal to NaN and 0.0f different from
        // -0.0f, which keeps equals consistent with Float.hashCode.
        return (obj instanceof SleepPeriodDay) && Float.compare(this.disturb, ((SleepPeriodDay) obj).disturb) == 0 && Float.compare(this.light, ((SleepPeriodDay) obj).light) == 0 && Float.compare(this.rest, ((SleepPeriodDay) obj).rest) == 0 && Float.compare(this.deep, ((SleepPeriodDay) obj).deep) == 0;
    }

    @Override
    public int hashCode() {
        // disturb is folded first, then light and rest, and deep's hash is added last.
        return Float.hashCode(this.deep) + FloatHashing.combine(FloatHashing.combine(Float.hashCode(this.disturb) * 31, 31, this.light), 31, this.rest);
    }

    @NotNull
    public String toString() {
        return "SleepPeriodDay(disturb=" + this.disturb + ", light=" + this.light + ", rest=" + this.rest + ", deep=" + this.deep + ")";
    }
}
