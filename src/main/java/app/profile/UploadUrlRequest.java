package app.profile;

/**
 * Immutable holder of one int written under "num". Equality and hash depend on num alone.
 */
public final class UploadUrlRequest {
    public static final int $stable = 0;
    @w9.b_2("num")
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

    public final int hashCode() {
        // The hash is num itself, so num 3 hashes to 3.
        return num;
    }

    public final String toString() {
        return j0.m_2.b("UploadUrlRequest(num=", ")", num);
    }
}
