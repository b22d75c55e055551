/*
 * Immutable value object for a user label: an id, a display name, a sort position, creation and
 * update times, an owner scope, a deleted flag and a sync state. The constructor rejects null for
 * the four string fields. equals, hashCode and toString all cover all eight fields.
 */
package app.memo.model;

import kotlin.jvm.internal.Intrinsics;

public final class MemoLabel {
    public static final int $stable = 0;

    private final String id;
    private final String name;
    private final int sortOrder;
    private final long createdAt;
    private final String ownerScope;
    private final long updatedAt;
    /**
     * A label marked deleted is still a normal instance. Callers have to test isDeleted themselves
     * to hide it.
     */
    private final boolean deleted;
    private final String syncState;

    /**
     * Each checkNotNullParameter call throws at once on a null string. sortOrder and the two
     * timestamps accept any value.
     */
    public MemoLabel(String id, String name, int sortOrder, long createdAt, String ownerScope, long updatedAt, boolean deleted, String syncState) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ownerScope, "ownerScope");
        Intrinsics.checkNotNullParameter(syncState, "syncState");
        this.id = id;
        this.name = name;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
        this.ownerScope = ownerScope;
        this.updatedAt = updatedAt;
        this.deleted = deleted;
        this.syncState = syncState;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final String getOwnerScope() {
        return ownerScope;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    public final boolean isDeleted() {
        return deleted;
    }

    public final String getSyncState() {
        return syncState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoLabel)) {
            return false;
        }
        MemoLabel memoLabel = (MemoLabel) other;
        // Equality includes updatedAt, deleted and syncState, so two snapshots of the same label
        // id differ after any metadata change. Compare getId() to decide whether two instances are
        // the same label.
        return Intrinsics.areEqual(this.id, memoLabel.id) && Intrinsics.areEqual(this.name, memoLabel.name) && this.sortOrder == memoLabel.sortOrder && this.createdAt == memoLabel.createdAt && Intrinsics.areEqual(this.ownerScope, memoLabel.ownerScope) && this.updatedAt == memoLabel.updatedAt && this.deleted == memoLabel.deleted && Intrinsics.areEqual(this.syncState, memoLabel.syncState);
    }

    @Override
    public final int hashCode() {
        // Combines the same eight fields, in the same order, with the usual factor of 31, so equal
        // labels always hash equally.
        return (((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.sortOrder)) * 31) + Long.hashCode(this.createdAt)) * 31) + this.ownerScope.hashCode()) * 31) + Long.hashCode(this.updatedAt)) * 31) + Boolean.hashCode(this.deleted)) * 31) + this.syncState.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        int i = this.sortOrder;
        long j = this.createdAt;
        String str3 = this.ownerScope;
        long j2 = this.updatedAt;
        boolean z = this.deleted;
        String str4 = this.syncState;
        return "MemoLabel(id=" + str + ", name=" + str2 + ", sortOrder=" + i + ", createdAt=" + j + ", ownerScope=" + str3 + ", updatedAt=" + j2 + ", deleted=" + z + ", syncState=" + str4 + ")";
    }
}
