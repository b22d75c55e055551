/*
 * Immutable request body carrying one int under the JSON key "num", set only through the
 * constructor.
 */
package app.profile;

public final class UploadUrlRequest {
    public static final int $stable = 0;
    @com.google.gson.annotations.SerializedName("num")
    private final int num;

    public UploadUrlRequest(int num) {
        this.num = num;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadUrlRequest)) {
            return false;
        }
        UploadUrlRequest that = (UploadUrlRequest) o;
        if (num != that.num) {
            return false;
        }
        return true;
    }

    /**
     * The int itself serves as the hash, which stays consistent with equals because equals
     * compares num alone.
     */
    public final int hashCode() {
        return num;
    }

    public final String toString() {
        return "UploadUrlRequest(num=" + num + ")";
    }
}
