/*
 * Gson model of a user health profile, with optional birthday, gender, height, weight and health
 * level under the JSON keys given by SerializedName. Equality, hashing and toString treat all five
 * fields as nullable, in one fixed field order.
 */
package health.profile;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HealthProfile {
    public static final int $stable = 0;
    @SerializedName("birthday")
    private final String birthday = null;
    @SerializedName("gender")
    private final Integer gender = null;
    @SerializedName("height")
    private final Integer height = null;
    @SerializedName("weight")
    private final Double weight = null;
    @SerializedName("healthLevel")
    private final Integer healthLevel = null;

    public HealthProfile() {
        // The no-argument constructor delegates to the int one, so both leave every field at its
        // initial null.
        this(0);
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final Integer getGender() {
        return this.gender;
    }

    public final Integer getHealthLevel() {
        return this.healthLevel;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final Double getWeight() {
        return this.weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthProfile)) {
            return false;
        }
        HealthProfile healthProfile = (HealthProfile) other;
        // Intrinsics.areEqual compares null-safely, so two profiles whose fields are all null are
        // equal.
        return Intrinsics.areEqual(this.birthday, healthProfile.birthday) && Intrinsics.areEqual(this.gender, healthProfile.gender) && Intrinsics.areEqual(this.height, healthProfile.height) && Intrinsics.areEqual(this.weight, healthProfile.weight) && Intrinsics.areEqual(this.healthLevel, healthProfile.healthLevel);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. With only birthday set to hash h the result is h*31^4; with
        // only healthLevel set to 3 it is 3; with all five null it is 0.
        String birthday = this.birthday;
        int lastHash = 0;
        int hash;
        if (birthday == null) {
            hash = 0;
        } else {
            hash = birthday.hashCode();
        }

        // The multiply by 31 runs before each next field is added, so swapping two field values
        // usually changes the hash.
        hash *= 31;
        Integer boxed = this.gender;
        int result;
        if (boxed == null) {
            result = 0;
        } else {
            result = boxed.hashCode();
        }

        result = (hash + result) * 31;
        boxed = this.height;
        if (boxed == null) {
            hash = 0;
        } else {
            hash = boxed.hashCode();
        }

        result = (result + hash) * 31;
        Double weight = this.weight;
        if (weight == null) {
            hash = 0;
        } else {
            hash = weight.hashCode();
        }

        result = (result + hash) * 31;
        boxed = this.healthLevel;
        if (boxed != null) {
            lastHash = boxed.hashCode();
        }

        // healthLevel is added last without a multiplier, as the final term of the 31-based sum.
        return result + lastHash;
    }

    @Override
    public final String toString() {
        String birthday = this.birthday;
        Integer gender = this.gender;
        Integer height = this.height;
        Double weight = this.weight;
        Integer healthLevel = this.healthLevel;
        StringBuilder builder = new StringBuilder("HealthProfile(birthday=");
        // StringBuilder.append writes a null field as the text "null".
        builder.append(birthday);
        builder.append(", gender=");
        builder.append(gender);
        builder.append(", height=");
        builder.append(height);
        builder.append(", weight=");
        builder.append(weight);
        builder.append(", healthLevel=");
        builder.append(healthLevel);
        builder.append(")");
        return builder.toString();
    }

    public HealthProfile(int i) {
    }
}
