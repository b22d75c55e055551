/*
 * Holds a photo reference, made of a path, an atSec offset and an object key, as an immutable
 * value with equality over all three fields.
 */
package app.memo;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoRow {

    public final String path;
    public final int atSec;
    public final String objectKey;

    /**
     * Takes path, objectKey and then atSec, unlike the field order of path, atSec, objectKey. Both
     * strings must be non-null.
     */
    public PhotoRow(String path, String objectKey, int atSec) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(objectKey, "objectKey");
        this.path = path;
        this.atSec = atSec;
        this.objectKey = objectKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoRow)) {
            return false;
        }
        PhotoRow photoRow = (PhotoRow) obj;
        return Intrinsics.areEqual(this.path, photoRow.path) && this.atSec == photoRow.atSec && Intrinsics.areEqual(this.objectKey, photoRow.objectKey);
    }

    @Override
    public final int hashCode() {
        // With path hash 2, atSec 5 and objectKey hash 3, this gives (2*31 + 5)*31 + 3 = 2080.
        return this.objectKey.hashCode() + ((this.path.hashCode() * 31) + Integer.hashCode(this.atSec)) * 31;
    }

    @Override
    public final String toString() {
        String path = this.path;
        int atSec = this.atSec;
        String objectKey = this.objectKey;
        StringBuilder format = new StringBuilder("PhotoRow(path=").append(path).append(", atSec=").append(atSec).append(", objectKey=");
        return format.append(objectKey).append(")").toString();
    }
}
