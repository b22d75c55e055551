/*
 * Holds one photo entry of a remote record: a key and an at_sec integer, mapped from JSON by
 * SerializedName. The no-argument constructor passes nulls to the two-argument one, so missing
 * keys stay null.
 */
package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;

public final class RemotePhoto {
    @com.google.gson.annotations.SerializedName("key")
    private final String key;
    @com.google.gson.annotations.SerializedName("at_sec")
    private final Integer atSec;

    public RemotePhoto() {
        this(null, null);
    }

    public final Integer getAtSec() {
        return this.atSec;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RemotePhoto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.key, ((RemotePhoto)other).key)) {
            return false;
        }
        return Intrinsics.areEqual(this.atSec, ((RemotePhoto)other).atSec);
    }

    @Override
    public final int hashCode() {
        int atSecHash = 0;
        // Folds the two hashes with multiplier 31, counting nulls as 0: key null and atSec 3 give
        // 0 * 31 + 3 = 3.
        int keyHash = (this.key == null ? 0 : this.key.hashCode());
        if(this.atSec != null) {
            atSecHash = this.atSec.hashCode();
        }
        return keyHash * 0x1F + atSecHash;
    }

    @Override
    public final String toString() {
        return "RemotePhoto(key=" + this.key + ", atSec=" + this.atSec + ")";
    }

    /**
     * Takes atSec before key, the reverse of field order. The types differ, so swapped arguments
     * fail to compile.
     */
    public RemotePhoto(Integer atSec, String key) {
        this.key = key;
        this.atSec = atSec;
    }
}
