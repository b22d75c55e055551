/*
 * Upload response data with received and rejected counts. Gson sets the private fields when it
 * parses the response, since no constructor here assigns them. Either field stays null if its key
 * is absent.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ManualUploadResultData {
    @SerializedName("received")
    private Integer received;
    @SerializedName("rejected")
    private Integer rejected;

    /**
     * Returns null when the response had no "rejected" key, so callers must handle null as well as
     * a number.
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

    /**
     * A null count adds 0. For received=3 and rejected=1 the result is 3*31+1, which is 94.
     */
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
