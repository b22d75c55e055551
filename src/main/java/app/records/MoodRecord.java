/*
 * Immutable value type for one mood entry, with equality, hashing and a text form built from all
 * seven fields. id is the only field checked for null; a non-null deletedAt marks an entry that
 * stays stored but is treated as removed.
 */
package app.records;

import textappend.LongAppender;

import hashnum.Hashing;

import hashing.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import format.LabeledStringAppender;
import format.LabeledStringBuilder;

public final class MoodRecord {
    public final String dateKey;
    /**
     * Null for live records; the store's active and per-date lookups skip any record where this is
     * set.
     */
    public final Long deletedAt;
    public final String id;
    public final String mood;
    public final String note;
    public final long time;
    /**
     * When a stored entry lacks this value, the loader copies time into it.
     */
    public final long updatedAt;

    public MoodRecord(String id, String dateKey, String mood, String note, long time, long updatedAt, Long deletedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.dateKey = dateKey;
        this.mood = mood;
        this.note = note;
        this.time = time;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoodRecord)) {
            return false;
        }
        MoodRecord moodRecord = (MoodRecord) obj;
        if (!Intrinsics.areEqual(this.id, moodRecord.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateKey, moodRecord.dateKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mood, moodRecord.mood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, moodRecord.note)) {
            return false;
        }
        if (this.time != moodRecord.time) {
            return false;
        }
        if (this.updatedAt != moodRecord.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, moodRecord.deletedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, passing 31 as the multiplier
        // at each step, so equal records hash equal.
        int hash = this.id.hashCode() * 31;
        int dateHash = HashUtil.combine(this.dateKey, hash, 31);
        int moodHash = HashUtil.combine(this.mood, dateHash, 31);
        int combined = Hashing.combine(Hashing.combine(HashUtil.combine(this.note, moodHash, 31), 31, this.time), 31, this.updatedAt);
        Long deletedAt = this.deletedAt;
        // deletedAt is added last and contributes 0 when null.
        return combined + (deletedAt == null ? 0 : deletedAt.hashCode());
    }

    @Override
    public final String toString() {
        // Gives text such as MoodRecord(id=a, dateKey=..., ..., deletedAt=null) for a live record,
        // since appending a null Long writes "null".
        StringBuilder strM = LabeledStringBuilder.of("MoodRecord(id=", this.id, ", dateKey=", this.dateKey, ", mood=");
        LabeledStringAppender.append(strM, this.mood, ", note=", this.note, ", time=");
        strM.append(this.time);
        LongAppender.append(strM, ", updatedAt=", this.updatedAt, ", deletedAt=");
        strM.append(this.deletedAt);
        strM.append(")");
        return strM.toString();
    }
}
