/*
 * Immutable record of one piece of a sleep session: its SleepSessionKind, start and end both as
 * display strings and as millisecond values, and the list of SleepStage entries inside it. equals
 * and hashCode both cover all six fields, and toString lists them.
 */
package app.activity;

import app.health2.SleepSessionKind;
import hashnum.Hashing;
import hashtext.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import textappend.LongAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 一段睡眠片段：类型、起止时间与分期。
 */
public final class SleepPiece {
    @NotNull
    public final SleepSessionKind kind;

    @NotNull
    public final String start;

    @NotNull
    public final String end;

    /**
     * The millisecond forms sit alongside the string forms. Nothing here enforces that endMs comes
     * after startMs or that the two forms agree.
     */
    public final long startMs;

    public final long endMs;

    @NotNull
    public final List<SleepStage> stages;

    /**
     * kind, start and end are checked at runtime. stages is not checked, but equals and hashCode
     * dereference it, so it must be non-null.
     */
    public SleepPiece(@NotNull SleepSessionKind kind, @NotNull String start, @NotNull String end, long startMs, long endMs, @NotNull List<SleepStage> stages) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.startMs = startMs;
        this.endMs = endMs;
        this.stages = stages;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // kind is compared by reference, start and end with the null-tolerant comparison, the two
        // longs by value, and stages with List.equals.
        return (obj instanceof SleepPiece) && this.kind == ((SleepPiece) obj).kind && Intrinsics.areEqual(this.start, ((SleepPiece) obj).start) && Intrinsics.areEqual(this.end, ((SleepPiece) obj).end) && this.startMs == ((SleepPiece) obj).startMs && this.endMs == ((SleepPiece) obj).endMs && this.stages.equals(((SleepPiece) obj).stages);
    }

    @Override
    public int hashCode() {
        // kind, start and end are folded first, then startMs and endMs through the long helper,
        // and the stages hash is added last.
        return this.stages.hashCode() + Hashing.combine(Hashing.combine(HashUtil.combine(this.end, HashUtil.combine(this.start, this.kind.hashCode() * 31, 31), 31), 31, this.startMs), 31, this.endMs);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("SleepPiece(kind=");
        sb.append(this.kind);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", startMs=");
        sb.append(this.startMs);
        LongAppender.append(sb, ", endMs=", this.endMs, ", stages=");
        sb.append(this.stages);
        sb.append(")");
        return sb.toString();
    }
}
