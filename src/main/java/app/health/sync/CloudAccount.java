/*
 * Immutable pair of a partition key and a token, held in public final fields and compared by
 * value. It has no serialization annotations.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;

public final class CloudAccount {
    public final String partitionKey;
    public final String token;

    public CloudAccount(String partitionKey, String token) {
        this.partitionKey = partitionKey;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudAccount)) {
            return false;
        }
        CloudAccount other = (CloudAccount) o;
        if (!Intrinsics.areEqual(partitionKey, other.partitionKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on both fields directly. Unlike equals, it therefore needs both fields
     * non-null and throws NullPointerException otherwise.
     */
    @Override
    public final int hashCode() {
        int result = partitionKey.hashCode() * 31;
        return token.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CloudAccount(partitionKey=" + partitionKey + ", token=" + token + ")";
    }
}
