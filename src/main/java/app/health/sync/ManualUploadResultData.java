package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import w9.b_2;

/**
 * No constructor or setter in this class assigns the fields, so a plain new instance holds nulls.
 * equals and hashCode are null-safe to allow for that.
 */
public final class ManualUploadResultData {
    @b_2("received")
    private Integer received;
    @b_2("rejected")
    private Integer rejected;

    /**
     * Can return null. Unbox it only after a null check.
     */
    public final Integer getRejected() {
        return rejected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualUploadResultData)) {
            return false;
        }
        ManualUploadResultData other = (ManualUploadResultData) o;
        if (!Intrinsics.areEqual(received, other.received)) {
            return false;
        }
        if (!Intrinsics.areEqual(rejected, other.rejected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer received = this.received;
        int result = (received == null ? 0 : received.hashCode()) * 31;
        Integer rejected = this.rejected;
        return result + (rejected != null ? rejected.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ManualUploadResultData(received=" + received + ", rejected=" + rejected + ")";
    }
}
