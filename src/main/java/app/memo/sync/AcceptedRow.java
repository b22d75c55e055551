/*
 * Holds one row of a JSON response, pairing an id with an updated_at timestamp. Both fields are
 * final, and the only constructor leaves them null, so each stays null unless JSON deserialization
 * through the SerializedName keys fills it. Equality and hashing compare the values of both
 * fields.
 */
package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptedRow {
    @com.google.gson.annotations.SerializedName("id")
    private final String id;
    @com.google.gson.annotations.SerializedName("updated_at")
    private final Long updatedAt;

    public AcceptedRow() {
        this.id = null;
        this.updatedAt = null;
    }

    public final String getId() {
        return this.id;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AcceptedRow)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((AcceptedRow)other).id)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, ((AcceptedRow)other).updatedAt);
    }

    @Override
    public final int hashCode() {
        // Folds the two field hashes with multiplier 31, counting null as 0: id null and updatedAt
        // 5L give 0 * 31 + 5 = 5.
        int updatedAtHash = 0;
        int idHash = (this.id == null ? 0 : this.id.hashCode());
        if(this.updatedAt != null) {
            updatedAtHash = this.updatedAt.hashCode();
        }
        return idHash * 0x1F + updatedAtHash;
    }

    @Override
    public final String toString() {
        return "AcceptedRow(id=" + this.id + ", updatedAt=" + this.updatedAt + ")";
    }
}
