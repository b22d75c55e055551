/*
 * Immutable model for one metric's detail view: key, title, unit, an int accent color, the detail
 * reading, advice, and day, week and month History. equals checks all nine fields, hashCode folds
 * them in the same order, and toString lists them.
 */
package app.activity;

import hashint.HashCombiner;
import hashtext.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import textbuild.LabeledStringAppender;

/**
 * 一项指标的完整模型：标题、单位、强调色、判读、建议与日/周/月历史。
 */
public final class DetailModel {
    @NotNull
    public final String key;

    @NotNull
    public final String title;

    @NotNull
    public final String unit;

    public final int accent;

    @NotNull
    public final String detail;

    @NotNull
    public final String advice;

    @NotNull
    public final History day;

    @NotNull
    public final History week;

    @NotNull
    public final History month;

    /**
     * Only the History arguments are checked at runtime. The six string fields are dereferenced
     * directly in equals and hashCode, so they must be non-null as annotated.
     */
    public DetailModel(@NotNull String key, @NotNull String title, @NotNull String unit, int accent, @NotNull String detail, @NotNull String advice, @NotNull History day, @NotNull History week, @NotNull History month) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(week, "week");
        Intrinsics.checkNotNullParameter(month, "month");
        this.key = key;
        this.title = title;
        this.unit = unit;
        this.accent = accent;
        this.detail = detail;
        this.advice = advice;
        this.day = day;
        this.week = week;
        this.month = month;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Fields are compared in declaration order and the first mismatch ends the check. The
            // strings use their own equals and the History values use the null-tolerant
            // comparison.
            return (obj instanceof DetailModel) && this.key.equals(((DetailModel) obj).key) && this.title.equals(((DetailModel) obj).title) && this.unit.equals(((DetailModel) obj).unit) && this.accent == ((DetailModel) obj).accent && this.detail.equals(((DetailModel) obj).detail) && this.advice.equals(((DetailModel) obj).advice) && Intrinsics.areEqual(this.day, ((DetailModel) obj).day) && Intrinsics.areEqual(this.week, ((DetailModel) obj).week) && Intrinsics.areEqual(this.month, ((DetailModel) obj).month);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // key, title, unit, accent, detail and advice are folded through the helpers. day, week
        // and month are then added with the multiply-by-31 step, so the field order matches
        // equals.
        return this.month.hashCode() + ((this.week.hashCode() + ((this.day.hashCode() + HashUtil.combine(this.advice, HashUtil.combine(this.detail, HashCombiner.combine(this.accent, HashUtil.combine(this.unit, HashUtil.combine(this.title, this.key.hashCode() * 31, 961), 31), 31), 31), 31)) * 31)) * 31);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("DetailModel(key=");
        sb.append(this.key);
        sb.append(", title=");
        LabeledStringAppender.append(sb, this.title, ", unit=", this.unit, "");
        sb.append(", accent=");
        sb.append(this.accent);
        sb.append(", detail=");
        LabeledStringAppender.append(sb, this.detail, ", advice=", this.advice, ", day=");
        sb.append(this.day);
        sb.append(", week=");
        sb.append(this.week);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(")");
        return sb.toString();
    }
}
