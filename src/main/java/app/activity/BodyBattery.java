/*
 * Immutable snapshot of a body-battery reading: the current value, advice text, the list of
 * contributing BatteryFactor items, and day, week and month History series. equals and hashCode
 * both cover all six fields, and toString prints them in declaration order.
 */
package app.activity;

import hashtext.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class BodyBattery {
    public final int value;

    @NotNull
    public final String advice;

    /**
     * Stored as Object even though the constructor accepts List<BatteryFactor>, so readers must
     * cast it. Equality and hashing defer to the list's own equals and hashCode.
     */
    @NotNull
    public final Object factors;

    @NotNull
    public final History day;

    @NotNull
    public final History week;

    @NotNull
    public final History month;

    /**
     * Only the three History arguments are checked at runtime. advice and factors are dereferenced
     * directly in equals and hashCode, so both must be non-null.
     */
    public BodyBattery(int value, @NotNull String advice, @NotNull List<BatteryFactor> factors, @NotNull History day, @NotNull History week, @NotNull History month) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(week, "week");
        Intrinsics.checkNotNullParameter(month, "month");
        this.value = value;
        this.advice = advice;
        this.factors = factors;
        this.day = day;
        this.week = week;
        this.month = month;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BodyBattery) && this.value == ((BodyBattery) obj).value && this.advice.equals(((BodyBattery) obj).advice) && this.factors.equals(((BodyBattery) obj).factors) && Intrinsics.areEqual(this.day, ((BodyBattery) obj).day) && Intrinsics.areEqual(this.week, ((BodyBattery) obj).week) && Intrinsics.areEqual(this.month, ((BodyBattery) obj).month);
    }

    @Override
    public int hashCode() {
        // After value and advice are folded, each later field (factors, day, week, month) is added
        // to the running total, which is multiplied by 31 at each step.
        return this.month.hashCode() + ((this.week.hashCode() + ((this.day.hashCode() + ((this.factors.hashCode() + HashUtil.combine(this.advice, Integer.hashCode(this.value) * 31, 31)) * 31)) * 31)) * 31);
    }

    @NotNull
    public String toString() {
        return "BodyBattery(value=" + this.value + ", advice=" + this.advice + ", factors=" + this.factors + ", day=" + this.day + ", week=" + this.week + ", month=" + this.month + ")";
    }
}
