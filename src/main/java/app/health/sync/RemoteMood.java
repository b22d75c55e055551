package app.health.sync;

/** One mood record of a manual download ("mood_records"). */
public final class RemoteMood {
    public final String id;
    public final String dateKey;
    public final String mood;
    public final String note;
    public final long time;
    public final long updatedAt;
    public final Long deletedAt;

    public RemoteMood(String id, String dateKey, String mood, String note, long time, long updatedAt, Long deletedAt) {
        this.id = id;
        this.dateKey = dateKey;
        this.mood = mood;
        this.note = note;
        this.time = time;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    @Override
    public String toString() {
        return "RemoteMood(" + "id=" + id + ", " + "dateKey=" + dateKey + ", " + "mood=" + mood + ", " + "note=" + note + ", " + "time=" + time + ", " + "updatedAt=" + updatedAt + ", " + "deletedAt=" + deletedAt + ")";
    }
}
