/*
 * Value type grouping memo records under one day key and header, with equality, hashing and text
 * form all built from those three fields.
 */
package app.ui3;

import java.util.List;

import app.memo.model.MemoRecord;
import k0.HashUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * 日別のメモセクション。
 */
public final class MemoDaySection {
    public final int dayKey;
    public final String header;
    public final List<MemoRecord> records;

    public MemoDaySection(int dayKey, String header, List<MemoRecord> records) {
        this.dayKey = dayKey;
        this.header = header;
        this.records = records;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoDaySection)) {
            return false;
        }
        MemoDaySection memoDaySection = (MemoDaySection) obj;
        // Header and records use null-safe equality, so two sections with null headers and equal
        // lists are equal; lists compare element by element through List.equals.
        return this.dayKey == memoDaySection.dayKey && Intrinsics.areEqual(this.header, memoDaySection.header) && Intrinsics.areEqual(this.records, memoDaySection.records);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal sections get equal hashes;
        // records must be non-null here or hashCode throws.
        return this.records.hashCode() + HashUtil.combine(this.header, Integer.hashCode(this.dayKey) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MemoDaySection(dayKey=" + this.dayKey + ", header=" + this.header + ", records=" + this.records + ")";
    }
}
