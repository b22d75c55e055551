/*
 * Gson-mapped label record holding an id, a name, a sort order, creation and update times, a
 * deleted flag and a base update time. All seven fields are nullable boxes, so a missing JSON
 * value stays distinct from zero or false. The masked constructor sets six of them and leaves
 * updatedAt null, and the no-argument form builds an all-null label. Equals, hashCode and toString
 * share one field order.
 */
package app.memo.sync;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteLabel {
    /**
     * No getter reads this field, so outside this class it is visible only through JSON, equals,
     * hashCode and toString.
     */
    @SerializedName("base_updated_at")
    private final Long baseUpdatedAt;
    @SerializedName("created_at")
    private final Long createdAt;
    @SerializedName("deleted")
    private final Boolean deleted;
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("sort_order")
    private final Integer sortOrder;
    @SerializedName("updated_at")
    private final Long updatedAt;

    /**
     * Mask 127 sets every bit from 1 through 64, so every argument falls back to null.
     */
    public RemoteLabel() {
        this(null, null, null, null, null, null, 127);
    }

    /**
     * Compares field by field with null safety; any differing field, including a null against a
     * value, makes the labels unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteLabel)) {
            return false;
        }
        RemoteLabel remoteLabel = (RemoteLabel) obj;
        if (!Intrinsics.areEqual(this.id, remoteLabel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, remoteLabel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, remoteLabel.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, remoteLabel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleted, remoteLabel.deleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, remoteLabel.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUpdatedAt, remoteLabel.baseUpdatedAt)) {
            return false;
        }
        return true;
    }

    public final Long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * May be null, which callers must tell apart from false.
     */
    public final Boolean getDeleted() {
        return this.deleted;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Uses the same 31-based fold as the equals order, with null counting as 0. A label with only
     * deleted set to true gives Boolean.TRUE's hash of 1231 times 31 squared, because two fields
     * follow it: 1231 times 961 is 1182991.
     */
    public final int hashCode() {
        String id = this.id;
        int baseUpdatedAtHash = 0;
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int afterName = (afterId + (name == null ? 0 : name.hashCode())) * 31;
        Integer sortOrder = this.sortOrder;
        int afterSortOrder = (afterName + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        Long createdAt = this.createdAt;
        int afterCreatedAt = (afterSortOrder + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Boolean deleted = this.deleted;
        int afterDeleted = (afterCreatedAt + (deleted == null ? 0 : deleted.hashCode())) * 31;
        Long updatedAt = this.updatedAt;
        int afterUpdatedAt = (afterDeleted + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Long baseUpdatedAt = this.baseUpdatedAt;
        if (baseUpdatedAt != null) {
            baseUpdatedAtHash = baseUpdatedAt.hashCode();
        }
        return afterUpdatedAt + baseUpdatedAtHash;
    }

    /**
     * Prints every field as name=value in equals order; a null field prints as "null".
     */
    public final String toString() {
        String id = this.id;
        String name = this.name;
        Integer sortOrder = this.sortOrder;
        Long createdAt = this.createdAt;
        Boolean deleted = this.deleted;
        Long updatedAt = this.updatedAt;
        Long baseUpdatedAt = this.baseUpdatedAt;
        StringBuilder builder = new StringBuilder("RemoteLabel(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", sortOrder=");
        builder.append(sortOrder);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", deleted=");
        builder.append(deleted);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", baseUpdatedAt=");
        builder.append(baseUpdatedAt);
        builder.append(")");
        return builder.toString();
    }

    // A set bit in mask leaves that argument at its default (null); updatedAt always starts as null
    public RemoteLabel(String id, String name, Integer sortOrder, Long createdAt, Boolean deleted, Long baseUpdatedAt, int mask) {
        String idValue;
        String nameValue;
        Integer sortOrderValue;
        Long createdAtValue;
        Boolean deletedValue;
        Long baseUpdatedAtValue;
        // Bit 1 is id, 2 is name, 4 is sortOrder, 8 is createdAt, 16 is deleted and 64 is
        // baseUpdatedAt; bit 32 has no parameter and changes nothing. For example, mask 6 nulls
        // name and sortOrder and keeps id, createdAt, deleted and baseUpdatedAt.
        if ((mask & 1) != 0) {
            idValue = null;
        } else {
            idValue = id;
        }
        if ((mask & 2) != 0) {
            nameValue = null;
        } else {
            nameValue = name;
        }
        if ((mask & 4) != 0) {
            sortOrderValue = null;
        } else {
            sortOrderValue = sortOrder;
        }
        if ((mask & 8) != 0) {
            createdAtValue = null;
        } else {
            createdAtValue = createdAt;
        }
        if ((mask & 16) != 0) {
            deletedValue = null;
        } else {
            deletedValue = deleted;
        }
        if ((mask & 64) != 0) {
            baseUpdatedAtValue = null;
        } else {
            baseUpdatedAtValue = baseUpdatedAt;
        }
        this.id = idValue;
        this.name = nameValue;
        this.sortOrder = sortOrderValue;
        this.createdAt = createdAtValue;
        this.deleted = deletedValue;
        // updatedAt has no parameter, so it gets a value only when Gson fills it from JSON.
        this.updatedAt = null;
        this.baseUpdatedAt = baseUpdatedAtValue;
    }
}
