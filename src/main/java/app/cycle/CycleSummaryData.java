/*
 * Immutable snapshot of a cycle summary that is compared and hashed over all twelve fields. The
 * record list is stored by reference, not copied. Any later change the caller makes to that list
 * therefore also changes this object's equals, hashCode and toString results.
 */
package app.cycle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import k0.HashUtil;

import t.HashCombiner;

public final class CycleSummaryData {
    /**
     * A raw ArrayList, so the element type is not checked. Equality is element by element and
     * depends on order.
     */
    public final ArrayList records;
    public final int cycleLength;
    public final int periodLength;
    /**
     * Each Long and Integer field below may be null, and equals treats two nulls as equal.
     */
    public final Long lastStartMs;
    public final Long nextStartMs;
    public final Long ovulationMs;
    public final Long fertileStartMs;
    public final Long fertileEndMs;
    public final String phase;
    public final Integer cycleDayIndex;
    public final Integer periodDayIndex;
    public final Integer daysToNext;

    public CycleSummaryData(ArrayList arrayList, int i, int i2, Long l, Long l2, Long l3, Long l4, Long l5, String str, Integer num, Integer num2, Integer num3) {
        this.records = arrayList;
        this.cycleLength = i;
        this.periodLength = i2;
        this.lastStartMs = l;
        this.nextStartMs = l2;
        this.ovulationMs = l3;
        this.fertileStartMs = l4;
        this.fertileEndMs = l5;
        this.phase = str;
        this.cycleDayIndex = num;
        this.periodDayIndex = num2;
        this.daysToNext = num3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleSummaryData)) {
            return false;
        }
        CycleSummaryData cycleSummaryData = (CycleSummaryData) obj;
        // Primitives compare with ==, the list and phase with their own equals, and boxed values
        // through the null-safe areEqual. Two distinct Long boxes holding 5 are therefore equal.
        return this.records.equals(cycleSummaryData.records) && this.cycleLength == cycleSummaryData.cycleLength && this.periodLength == cycleSummaryData.periodLength && Intrinsics.areEqual(this.lastStartMs, cycleSummaryData.lastStartMs) && Intrinsics.areEqual(this.nextStartMs, cycleSummaryData.nextStartMs) && Intrinsics.areEqual(this.ovulationMs, cycleSummaryData.ovulationMs) && Intrinsics.areEqual(this.fertileStartMs, cycleSummaryData.fertileStartMs) && Intrinsics.areEqual(this.fertileEndMs, cycleSummaryData.fertileEndMs) && this.phase.equals(cycleSummaryData.phase) && Intrinsics.areEqual(this.cycleDayIndex, cycleSummaryData.cycleDayIndex) && Intrinsics.areEqual(this.periodDayIndex, cycleSummaryData.periodDayIndex) && Intrinsics.areEqual(this.daysToNext, cycleSummaryData.daysToNext);
    }

    @Override
    public final int hashCode() {
        // The records hash times 31 seeds the chain. cycleLength and then periodLength are folded
        // in through HashCombiner.combine with 31.
        int combine = HashCombiner.combine(this.periodLength, HashCombiner.combine(this.cycleLength, this.records.hashCode() * 31, 31), 31);
        Long l = this.lastStartMs;
        // Each nullable field adds its hash, or 0 when null, and the running total is then
        // multiplied by 31.
        int hashCode = (combine + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.nextStartMs;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.ovulationMs;
        int hashCode3 = (hashCode2 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.fertileStartMs;
        int hashCode4 = (hashCode3 + (l4 == null ? 0 : l4.hashCode())) * 31;
        Long l5 = this.fertileEndMs;
        // phase joins the chain through HashUtil.combine, between fertileEndMs and cycleDayIndex,
        // which keeps the fields in declaration order.
        int combine2 = HashUtil.combine(this.phase, (hashCode4 + (l5 == null ? 0 : l5.hashCode())) * 31, 31);
        Integer num = this.cycleDayIndex;
        int hashCode5 = (combine2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.periodDayIndex;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.daysToNext;
        // The last field is added without a trailing multiply.
        return hashCode6 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed, and null boxed values show as null.
        StringBuilder sb = new StringBuilder("CycleSummaryData(records=");
        sb.append(this.records);
        sb.append(", cycleLength=");
        sb.append(this.cycleLength);
        sb.append(", periodLength=");
        sb.append(this.periodLength);
        sb.append(", lastStartMs=");
        sb.append(this.lastStartMs);
        sb.append(", nextStartMs=");
        sb.append(this.nextStartMs);
        sb.append(", ovulationMs=");
        sb.append(this.ovulationMs);
        sb.append(", fertileStartMs=");
        sb.append(this.fertileStartMs);
        sb.append(", fertileEndMs=");
        sb.append(this.fertileEndMs);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", cycleDayIndex=");
        sb.append(this.cycleDayIndex);
        sb.append(", periodDayIndex=");
        sb.append(this.periodDayIndex);
        sb.append(", daysToNext=");
        sb.append(this.daysToNext);
        sb.append(")");
        return sb.toString();
    }
}
