/*
 * Holds one sleep-stage segment: start and end text with millisecond bounds, a stage name, a
 * category id, its minutes, a display colour and the isNode flag. The constructor rejects null for
 * the four strings. equals, hashCode and toString each use all nine fields, so two segments are
 * equal only when every field matches.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

/** 睡眠阶段 */
public final class SleepStage {
    public final String start;
    public final String end;
    public final String name;       // 阶段名称
    public final String category;   // 分类 id
    public final int minutes;                // 本段睡眠分钟
    public final int color;                  // 可视化颜色
    public final boolean isNode;
    public final long startMs;               // 时间段开始毫秒
    public final long endMs;                 // 时间段结束毫秒

    /**
     * The constructor does not relate start and end to startMs and endMs, nor minutes to their
     * span, so these fields hold whatever the caller passes.
     */
    public SleepStage(final String start, final String end, final String name, final String category,
                      final int minutes, final int color, final boolean isNode, final long startMs, final long endMs) {
        super();
        // Each check throws on a null argument before any field is set.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
        this.start = start;
        this.end = end;
        this.name = name;
        this.category = category;
        this.minutes = minutes;
        this.color = color;
        this.isNode = isNode;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SleepStage(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", isNode=");
        sb.append(this.isNode);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", endMs=");
        sb.append(this.endMs);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        final int hashCode = this.start.hashCode();
        final int hashCode2 = this.end.hashCode();
        final int hashCode3 = this.name.hashCode();
        final int hashCode4 = this.category.hashCode();
        final int minutes = this.minutes;
        final int color = this.color;
        final int n = ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + minutes) * 31 + color;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Long.hashCode folds the upper
        // and lower 32 bits of each timestamp, so millisecond values beyond the int range still
        // change the hash.
        final int n2 = (n * 31 + Boolean.hashCode(this.isNode)) * 31 + Long.hashCode(this.startMs);
        return n2 * 31 + Long.hashCode(this.endMs);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SleepStage)) {
            return false;
        }
        final SleepStage sleepStage = (SleepStage)o;
        // Strings compare by content through areEqual, and the primitives compare with ==,
        // matching the fields hashCode uses.
        return Intrinsics.areEqual(this.start, sleepStage.start) && Intrinsics.areEqual(this.end, sleepStage.end) && Intrinsics.areEqual(this.name, sleepStage.name) && Intrinsics.areEqual(this.category, sleepStage.category) && this.minutes == sleepStage.minutes && this.color == sleepStage.color && this.isNode == sleepStage.isNode && this.startMs == sleepStage.startMs && this.endMs == sleepStage.endMs;
    }
}
