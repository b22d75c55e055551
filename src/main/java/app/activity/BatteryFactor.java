/*
 * Immutable record of one factor that affects the body battery: an optional name, an int value, a
 * required effect line, a positive or negative flag and a note. equals and hashCode both cover all
 * five fields in the same order, and toString lists them.
 */
package app.activity;

import app.cache.activity.ResourceHelper;
import hashint.HashCombiner;
import hashtext.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import textformat.IntToStringFormatter;
import texttail.StringBuilderTail;

/**
 * 影响躯体电厂的一个因子：[value] + 效果一行（[effect]）+ 正负向（[positive]）+ [note]。
 */
public final class BatteryFactor {
    public final String name;

    public final int value;

    @NotNull
    public final String effect;

    public final boolean positive;

    @NotNull
    public final String note;

    /**
     * Parameters come in the order name, effect, value, positive, note. Only effect is checked at
     * runtime, so name may be null, and the note depends on the caller honouring the annotation.
     */
    public BatteryFactor(String name, @NotNull String effect, int value, boolean positive, @NotNull String note) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        this.name = name;
        this.value = value;
        this.effect = effect;
        this.positive = positive;
        this.note = note;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Name goes through the null-tolerant comparison first. Value and the flag are then
        // compared as primitives, and effect and note as strings.
        if (!(obj instanceof BatteryFactor) || !Intrinsics.areEqual(this.name, ((BatteryFactor) obj).name)) {
            return false;
        }
        if (this.value != ((BatteryFactor) obj).value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effect, ((BatteryFactor) obj).effect)) {
            return false;
        }
        if (this.positive != ((BatteryFactor) obj).positive) {
            return false;
        }
        return Intrinsics.areEqual(this.note, ((BatteryFactor) obj).note);
    }

    @Override
    public int hashCode() {
        // Name is hashed as 0 when null. Value, effect and the flag are then folded in constructor
        // order, and the note's hash is added last.
        return this.note.hashCode() + ResourceHelper.hashCombine(HashUtil.combine(this.effect, HashCombiner.combine(this.value, (this.name == null ? 0 : this.name.hashCode()) * 31, 31), 31), 31, this.positive);
    }

    @NotNull
    public String toString() {
        // The prefix, name and value are written by the shared formatter call. Effect, positive
        // and note are then appended in field order.
        StringBuilder sb = IntToStringFormatter.format(this.value, "BatteryFactor(name=", this.name, ", value=", ", effect=");
        sb.append(this.effect);
        sb.append(", positive=");
        sb.append(this.positive);
        sb.append(", note=");
        return StringBuilderTail.finish(sb, this.note, ")");
    }
}
