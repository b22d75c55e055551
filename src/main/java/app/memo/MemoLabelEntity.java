/*
 * Holds one memo label as an immutable record of eight fields: an id, a name, a sort position, two
 * long values, an owner scope, a deleted flag and a sync-state string. Equality, hashing and
 * toString cover every field. The static copy replaces only the sort order while a mask picks
 * whether deleted and syncState come from the source or from defaults. The short constructor fills
 * updatedAt, deleted and syncState from defaults and one mask bit.
 */
package app.memo;

import kotlin.jvm.internal.Intrinsics;


public final class MemoLabelEntity {
    public final String id;
    public final String name;
    public final int sortOrder;
    public final long createdAt;
    public final String ownerScope;
    public final long updatedAt;
    public final boolean deleted;
    public final String syncState;

    /**
     * Rejects a null id, name, ownerScope or syncState; sortOrder, the two longs and deleted
     * accept any value.
     */
    public MemoLabelEntity(String id, String name, int sortOrder, long createdAt, String ownerScope, long updatedAt, boolean deleted, String syncState) {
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

    // Copies the entity with a new sort order; without bit 0x40 deleted becomes false, without bit 0x80 syncState becomes "local".
    public static MemoLabelEntity copy(MemoLabelEntity memoLabelEntity, int sortOrder, int mask) {
        String id = memoLabelEntity.id;
        String name = memoLabelEntity.name;
        long createdAt = memoLabelEntity.createdAt;
        String ownerScope = memoLabelEntity.ownerScope;
        long updatedAt = memoLabelEntity.updatedAt;
        // Example: mask 0x40 keeps the source's deleted and sets syncState to "local"; mask 0xC0
        // keeps both; mask 0 gives deleted false and "local". id, name, createdAt, ownerScope and
        // updatedAt are carried over whatever the mask.
        boolean deleted = (mask & 0x40) != 0 ? memoLabelEntity.deleted : false;
        String syncState = (mask & 0x80) != 0 ? memoLabelEntity.syncState : "local";
        memoLabelEntity.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ownerScope, "ownerScope");
        Intrinsics.checkNotNullParameter(syncState, "syncState");
        return new MemoLabelEntity(id, name, sortOrder, createdAt, ownerScope, updatedAt, deleted, syncState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoLabelEntity)) {
            return false;
        }
        MemoLabelEntity memoLabelEntity = (MemoLabelEntity) obj;
        // All eight fields take part, so a copy that changes only sortOrder is not equal to its
        // source.
        return Intrinsics.areEqual(this.id, memoLabelEntity.id) && Intrinsics.areEqual(this.name, memoLabelEntity.name) && this.sortOrder == memoLabelEntity.sortOrder && this.createdAt == memoLabelEntity.createdAt && Intrinsics.areEqual(this.ownerScope, memoLabelEntity.ownerScope) && this.updatedAt == memoLabelEntity.updatedAt && this.deleted == memoLabelEntity.deleted && Intrinsics.areEqual(this.syncState, memoLabelEntity.syncState);
    }

    @Override
    public final int hashCode() {
        return ((((((((((((this.id.hashCode() * 31) + (this.name).hashCode()) * 31) + Integer.hashCode(this.sortOrder)) * 31) + Long.hashCode(this.createdAt)) * 31) + (this.ownerScope).hashCode()) * 31) + Long.hashCode(this.updatedAt)) * 31) + Boolean.hashCode(this.deleted)) * 31 + this.syncState.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MemoLabelEntity(id=").append(this.id).append(", name=").append(this.name).append(", sortOrder=").append(this.sortOrder).append(", createdAt=").append(this.createdAt).append(", ownerScope=").append(this.ownerScope).append(", updatedAt=").append(this.updatedAt).append(", deleted=").append(this.deleted).append(", syncState=").append(this.syncState).append(")").toString();
    }

    /**
     * Fills updatedAt with 0 and deleted with false. Bit 0x80 has the opposite sense from copy:
     * set gives "local", clear gives "uploaded", so mask 0x80 yields "local" and mask 0 yields
     * "uploaded".
     */
    public MemoLabelEntity(String id, String name, int sortOrder, long createdAt, String ownerScope, int mask) {
        this(id, name, sortOrder, createdAt, ownerScope, 0L, false, (mask & 0x80) != 0 ? "local" : "uploaded");
    }
}
