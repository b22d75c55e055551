package app.memo3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** 实时转写快照：状态和已出的行。 */
public final class MemoLiveState {
    public final TranscriptStatus status;
    public final List<MemoLiveLine> lines;

    public MemoLiveState(TranscriptStatus status, List<MemoLiveLine> lines) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.status = status;
        this.lines = lines;
    }

    /** The default state: IDLE with no lines. */
    public MemoLiveState(int mask) {
        this(TranscriptStatus.IDLE, CollectionsKt.emptyList());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemoLiveState)) return false;
        MemoLiveState other = (MemoLiveState) o;
        return status == other.status && lines.equals(other.lines);
    }

    @Override
    public int hashCode() {
        return status.hashCode() * 31 + lines.hashCode();
    }

    @Override
    public String toString() {
        return "MemoLiveState(status=" + status + ", lines=" + lines + ")";
    }
}
