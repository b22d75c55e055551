/*
 * Immutable photo reference: a path, an object key and an offset in seconds. Equality and hashing
 * use all three fields.
 */
package app.memo.model;

import kotlin.jvm.internal.Intrinsics;

public final class MemoPhoto {
    public static final int $stable = 0;
    private final String path;
    private final int atSec;
    private final String objectKey;

    /**
     * The constructor takes (path, objectKey, atSec), while copy$default takes path, atSec and
     * then objectKey. Mixing up the two orders fails at compile time only where the types differ.
     */
    public MemoPhoto(String path, String objectKey, int atSec) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(objectKey, "objectKey");
        this.path = path;
        this.atSec = atSec;
        this.objectKey = objectKey;
    }

    public final String getPath() {
        return path;
    }

    public final int getAtSec() {
        return atSec;
    }

    public final String getObjectKey() {
        return objectKey;
    }

    /**
     * Each set bit in i2 keeps the current value: 1 keeps path, 2 keeps atSec, 4 keeps objectKey.
     * For example, mask 5 keeps path and objectKey and applies the passed atSec. The null checks
     * run after the merge, so a kept field never fails them.
     */
    public static MemoPhoto copy$default(MemoPhoto memoPhoto, String str, int i, String str2, int i2) {
        if ((i2 & 1) != 0) {
            str = memoPhoto.path;
        }
        if ((i2 & 2) != 0) {
            i = memoPhoto.atSec;
        }
        if ((i2 & 4) != 0) {
            str2 = memoPhoto.objectKey;
        }
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(str2, "objectKey");
        return new MemoPhoto(str, str2, i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoPhoto)) {
            return false;
        }
        MemoPhoto memoPhoto = (MemoPhoto) other;
        // Two photos with the same path but different object keys are not equal.
        return Intrinsics.areEqual(this.path, memoPhoto.path) && this.atSec == memoPhoto.atSec && Intrinsics.areEqual(this.objectKey, memoPhoto.objectKey);
    }

    @Override
    public final int hashCode() {
        return (((this.path.hashCode() * 31) + Integer.hashCode(this.atSec)) * 31) + this.objectKey.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.path;
        int i = this.atSec;
        String str2 = this.objectKey;
        return "MemoPhoto(path=" + str + ", atSec=" + i + ", objectKey=" + str2 + ")";
    }
}
