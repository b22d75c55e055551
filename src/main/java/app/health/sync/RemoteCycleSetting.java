package app.health.sync;

/** The cycle setting of a manual download ("cycle_setting"). */
public final class RemoteCycleSetting {
    public final int cycleLength;
    public final int periodLength;
    public final long updatedAt;

    public RemoteCycleSetting(int cycleLength, int periodLength, long updatedAt) {
        this.cycleLength = cycleLength;
        this.periodLength = periodLength;
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "RemoteCycleSetting(" + "cycleLength=" + cycleLength + ", " + "periodLength=" + periodLength + ", " + "updatedAt=" + updatedAt + ")";
    }
}
