/*
 * Holds cycle settings: an id, a cycle length, a period length and an updatedAt time, all
 * primitives, so there is nothing to null-check. copy rebuilds a setting under the same id with
 * new values. equals and hashCode cover all four fields, so a copy with unchanged lengths but a
 * new updatedAt is not equal to its source.
 */
package health.entity;

import common.HashCombiner;

public final class CycleSettingEntity {
    public final int cycleLength;
    public final int periodLength;
    public final long updatedAt;
    public final int id;

    /**
     * No range check ties periodLength to cycleLength. For example, a period length of 30 with a
     * cycle length of 28 is stored as given.
     */
    public CycleSettingEntity(int id, int cycleLength, int periodLength, long updatedAt) {
        this.id = id;
        this.cycleLength = cycleLength;
        this.periodLength = periodLength;
        this.updatedAt = updatedAt;
    }

    // Keeps the id of the given setting and takes the other values from the arguments.
    public static CycleSettingEntity copy(CycleSettingEntity setting, int cycleLength, int periodLength, long updatedAt) {
        // setting is dereferenced here, so a null argument throws NullPointerException. For
        // example, copy(s, 28, 5, t) with s.id 3 gives id 3, cycleLength 28, periodLength 5,
        // updatedAt t.
        return new CycleSettingEntity(setting.id, cycleLength, periodLength, updatedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CycleSettingEntity)) {
            return false;
        }
        CycleSettingEntity cycleSettingEntity = (CycleSettingEntity) other;
        // id is compared first, so settings with different ids are never equal even when every
        // other value matches.
        if (this.id != cycleSettingEntity.id) {
            return false;
        }
        if (this.cycleLength != cycleSettingEntity.cycleLength) {
            return false;
        }
        if (this.periodLength != cycleSettingEntity.periodLength) {
            return false;
        }
        return this.updatedAt == cycleSettingEntity.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds id, cycleLength and periodLength in that order, then adds the updatedAt hash,
        // covering the same fields as equals.
        return Long.hashCode(this.updatedAt) + HashCombiner.hashInt(this.periodLength, HashCombiner.hashInt(this.cycleLength, Integer.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CycleSettingEntity(id=");
        sb.append(this.id);
        sb.append(", cycleLength=");
        sb.append(this.cycleLength);
        sb.append(", periodLength=");
        sb.append(this.periodLength);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
