/*
 * Immutable record of eight public final fields describing one tool entry, with equals, hashCode
 * and toString built from the field values. Equality and hashing cover the same eight fields, so
 * two instances that are equal also share a hash code, which lets them serve as map keys or set
 * members.
 */
package app.features;

import app.view.walk.StringBuilderAppender;

import text.LabeledStringBuilder;
import text.LabeledStringAppender;

import numbers.HashCombiner;

import hashing.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AiTool {
    public final String key;
    public final String name;
    public final String value;
    public final String unit;
    public final int accent;
    public final String glyph;
    public final String detail;
    public final String advice;

    /**
     * Parameter order differs from field order: accent is the last argument here but the fifth
     * field, so positional callers must pass the int at the end.
     */
    public AiTool(String key, String name, String value, String unit, String glyph, String detail, String advice, int accent) {
        this.key = key;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.accent = accent;
        this.glyph = glyph;
        this.detail = detail;
        this.advice = advice;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Intrinsics.areEqual tolerates nulls, so comparing two instances whose string fields
            // are null still works.
            return (o instanceof AiTool) && Intrinsics.areEqual(this.key, ((AiTool) o).key) && Intrinsics.areEqual(this.name, ((AiTool) o).name) && Intrinsics.areEqual(this.value, ((AiTool) o).value) && Intrinsics.areEqual(this.unit, ((AiTool) o).unit) && this.accent == ((AiTool) o).accent && Intrinsics.areEqual(this.glyph, ((AiTool) o).glyph) && Intrinsics.areEqual(this.detail, ((AiTool) o).detail) && Intrinsics.areEqual(this.advice, ((AiTool) o).advice);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, key and advice are dereferenced directly, so hashing throws
        // NullPointerException if either is null; the remaining fields are folded in declaration
        // order with multiplier 31.
        int result = this.key.hashCode() * 31;
        int m1 = HashUtil.combine(this.name, result, 31);
        int m2 = HashUtil.combine(this.value, m1, 31);
        int m3 = HashUtil.combine(this.unit, m2, 31);
        int m4 = HashCombiner.combine(this.accent, m3, 31);
        int m5 = HashUtil.combine(this.glyph, m4, 31);
        int m6 = HashUtil.combine(this.detail, m5, 31);
        return this.advice.hashCode() + m6;
    }

    @Override
    public String toString() {
        // The output lists every field in declaration order inside AiTool( ... ), split across
        // three helper calls that keep appending to the same builder.
        StringBuilder start = LabeledStringBuilder.create("AiTool(key=", this.key, ", name=", this.name, ", value=");
        LabeledStringAppender.append(start, this.value, ", unit=", this.unit, ", accent=");
        StringBuilderAppender.append(start, this.accent, ", glyph=", this.glyph, ", detail=");
        return start.append(this.detail).append(", advice=").append(this.advice).append(")").toString();
    }
}
