/*
 * Holds one timestamped sample of twelve nullable readings: ts, five shake values, wear state,
 * spo2, hr, systolic, diastolic and fatigue, each under its own JSON key. The object is immutable
 * once built and has a getter for each field. equals, hashCode and toString cover all twelve
 * fields in declaration order, so two rows are equal only when every reading matches, nulls
 * included.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MotionRow {

    /**
     * Nullable like every other field, so a row can exist without a timestamp.
     */
    @SerializedName("ts")
    private final Long ts;

    /**
     * The five shake values are separate fields, each with its own JSON key from shake1 to shake5,
     * rather than one array.
     */
    @SerializedName("shake1")
    private final Integer shake1;

    @SerializedName("shake2")
    private final Integer shake2;

    @SerializedName("shake3")
    private final Integer shake3;

    @SerializedName("shake4")
    private final Integer shake4;

    @SerializedName("shake5")
    private final Integer shake5;

    /**
     * The only field whose JSON key, wear_state, differs from its Java name.
     */
    @SerializedName("wear_state")
    private final Integer wearState;

    /**
     * spo2 and hr are stored as given; no range is checked.
     */
    @SerializedName("spo2")
    private final Integer spo2;

    @SerializedName("hr")
    private final Integer hr;

    /**
     * systolic and diastolic are independent nullable fields; a row may carry one without the
     * other, since nothing ties them together.
     */
    @SerializedName("systolic")
    private final Integer systolic;

    @SerializedName("diastolic")
    private final Integer diastolic;

    @SerializedName("fatigue")
    private final Integer fatigue;

    /**
     * Arguments are positional and mostly Integer, so swapping two of them, e.g. systolic and
     * diastolic, compiles and silently stores the wrong readings; the order is ts, shake1 to
     * shake5, wearState, spo2, hr, systolic, diastolic, fatigue.
     */
    public MotionRow(Long ts, Integer shake1, Integer shake2, Integer shake3, Integer shake4, Integer shake5, Integer wearState, Integer spo2, Integer hr, Integer systolic, Integer diastolic, Integer fatigue) {
        this.ts = ts;
        this.shake1 = shake1;
        this.shake2 = shake2;
        this.shake3 = shake3;
        this.shake4 = shake4;
        this.shake5 = shake5;
        this.wearState = wearState;
        this.spo2 = spo2;
        this.hr = hr;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.fatigue = fatigue;
    }

    public final Integer getDiastolic() {
        return this.diastolic;
    }

    public final Integer getFatigue() {
        return this.fatigue;
    }

    public final Integer getHr() {
        return this.hr;
    }

    public final Integer getShake1() {
        return this.shake1;
    }

    public final Integer getShake2() {
        return this.shake2;
    }

    /**
     * Compares field by field null-safely and returns false at the first mismatch, so a null and a
     * 0 in the same field make rows unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionRow)) {
            return false;
        }
        MotionRow motionRow = (MotionRow) obj;
        if (!Intrinsics.areEqual(this.ts, motionRow.ts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shake1, motionRow.shake1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shake2, motionRow.shake2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shake3, motionRow.shake3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shake4, motionRow.shake4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shake5, motionRow.shake5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wearState, motionRow.wearState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spo2, motionRow.spo2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hr, motionRow.hr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systolic, motionRow.systolic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diastolic, motionRow.diastolic)) {
            return false;
        }
        if (Intrinsics.areEqual(this.fatigue, motionRow.fatigue)) {
            return true;
        }
        return false;
    }

    public final Integer getShake3() {
        return this.shake3;
    }

    public final Integer getShake4() {
        return this.shake4;
    }

    public final Integer getShake5() {
        return this.shake5;
    }

    /**
     * Each field adds its hash, with null as 0, and the total is multiplied by 31 before the next
     * field. A row whose only non-null field is diastolic 2 hashes to 2*31 = 62, and one with only
     * fatigue 7 hashes to 7. Int overflow wraps silently, which keeps the result consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        Long ts = this.ts;
        int hash1 = (ts == null ? 0 : ts.hashCode()) * 31;
        Integer shake1 = this.shake1;
        int hash2 = (hash1 + (shake1 == null ? 0 : shake1.hashCode())) * 31;
        Integer shake2 = this.shake2;
        int hash3 = (hash2 + (shake2 == null ? 0 : shake2.hashCode())) * 31;
        Integer shake3 = this.shake3;
        int hash4 = (hash3 + (shake3 == null ? 0 : shake3.hashCode())) * 31;
        Integer shake4 = this.shake4;
        int hash5 = (hash4 + (shake4 == null ? 0 : shake4.hashCode())) * 31;
        Integer shake5 = this.shake5;
        int hash6 = (hash5 + (shake5 == null ? 0 : shake5.hashCode())) * 31;
        Integer wearState = this.wearState;
        int hash7 = (hash6 + (wearState == null ? 0 : wearState.hashCode())) * 31;
        Integer spo2 = this.spo2;
        int hash8 = (hash7 + (spo2 == null ? 0 : spo2.hashCode())) * 31;
        Integer hr = this.hr;
        int hash9 = (hash8 + (hr == null ? 0 : hr.hashCode())) * 31;
        Integer systolic = this.systolic;
        int hash10 = (hash9 + (systolic == null ? 0 : systolic.hashCode())) * 31;
        Integer diastolic = this.diastolic;
        int hash11 = (hash10 + (diastolic == null ? 0 : diastolic.hashCode())) * 31;
        Integer fatigue = this.fatigue;
        return hash11 + (fatigue != null ? fatigue.hashCode() : 0);
    }

    public final Integer getSpo2() {
        return this.spo2;
    }

    public final Integer getSystolic() {
        return this.systolic;
    }

    /**
     * Returns null when the row was built or decoded without a timestamp.
     */
    public final Long getTs() {
        return this.ts;
    }

    public final Integer getWearState() {
        return this.wearState;
    }

    /**
     * Null readings print as the text null, so the output always lists all twelve names.
     */
    @Override
    public final String toString() {
        Long ts = this.ts;
        Integer shake1 = this.shake1;
        Integer shake2 = this.shake2;
        Integer shake3 = this.shake3;
        Integer shake4 = this.shake4;
        Integer shake5 = this.shake5;
        Integer wearState = this.wearState;
        Integer spo2 = this.spo2;
        Integer hr = this.hr;
        Integer systolic = this.systolic;
        Integer diastolic = this.diastolic;
        Integer fatigue = this.fatigue;
        StringBuilder sb = new StringBuilder("MotionRow(ts=");
        sb.append(ts);
        sb.append(", shake1=");
        sb.append(shake1);
        sb.append(", shake2=");
        sb.append(shake2);
        sb.append(", shake3=");
        sb.append(shake3);
        sb.append(", shake4=");
        sb.append(shake4);
        sb.append(", shake5=");
        sb.append(shake5);
        sb.append(", wearState=");
        sb.append(wearState);
        sb.append(", spo2=");
        sb.append(spo2);
        sb.append(", hr=");
        sb.append(hr);
        sb.append(", systolic=");
        sb.append(systolic);
        sb.append(", diastolic=");
        sb.append(diastolic);
        sb.append(", fatigue=");
        sb.append(fatigue);
        sb.append(")");
        return sb.toString();
    }
}
