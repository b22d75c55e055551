/*
 * Immutable profile value whose five fields may all be null. It has null-safe field-wise equals, a
 * matching hashCode and a readable toString.
 */
package app.cycle;

import kotlin.jvm.internal.Intrinsics;

public final class HealthProfileData {
    public final String birthday;
    public final Integer gender;
    public final Integer height;
    public final Double weight;
    public final Integer healthLevel;

    /**
     * No argument is checked, so any field may be null.
     */
    public HealthProfileData(String str, Integer num, Integer num2, Double d, Integer num3) {
        this.birthday = str;
        this.gender = num;
        this.height = num2;
        this.weight = d;
        this.healthLevel = num3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthProfileData)) {
            return false;
        }
        HealthProfileData healthProfileData = (HealthProfileData) obj;
        // The comparison is null-safe, so two nulls are equal. weight compares with Double.equals,
        // so 0.0 and -0.0 differ while NaN equals NaN.
        return Intrinsics.areEqual(this.birthday, healthProfileData.birthday) && Intrinsics.areEqual(this.gender, healthProfileData.gender) && Intrinsics.areEqual(this.height, healthProfileData.height) && Intrinsics.areEqual(this.weight, healthProfileData.weight) && Intrinsics.areEqual(this.healthLevel, healthProfileData.healthLevel);
    }

    @Override
    public final int hashCode() {
        String str = this.birthday;
        // The hash is a 31-based polynomial in field order, with null counted as 0, so an all-null
        // profile hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.gender;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Double d = this.weight;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num3 = this.healthLevel;
        return hashCode4 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output looks like HealthProfileData(birthday=null, gender=1, height=170, weight=null,
        // healthLevel=null).
        StringBuilder sb = new StringBuilder("HealthProfileData(birthday=");
        sb.append(this.birthday);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", healthLevel=");
        sb.append(this.healthLevel);
        sb.append(")");
        return sb.toString();
    }
}
