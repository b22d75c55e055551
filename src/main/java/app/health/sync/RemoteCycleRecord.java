package app.health.sync;

/** One cycle record of a manual download ("cycle_records"), as CloudRecordParser reads it. */
public final class RemoteCycleRecord {
    public final String startDateKey;
    public final long startMs;
    public final String status;
    public final String invalidatedBy;
    public final long updatedAt;
    public final Long deletedAt;

    public RemoteCycleRecord(String startDateKey, long startMs, String status, String invalidatedBy, long updatedAt, Long deletedAt) {
        this.startDateKey = startDateKey;
        this.startMs = startMs;
        this.status = status;
        this.invalidatedBy = invalidatedBy;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    @Override
    public String toString() {
        return "RemoteCycleRecord(" + "startDateKey=" + startDateKey + ", " + "startMs=" + startMs + ", " + "status=" + status + ", " + "invalidatedBy=" + invalidatedBy + ", " + "updatedAt=" + updatedAt + ", " + "deletedAt=" + deletedAt + ")";
    }
}
