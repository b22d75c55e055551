/*
 * Immutable pair of optional export inputs, text and audio record, with value equality.
 * MemoExportAction treats a null audio record as a text export.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.memo.model.MemoRecord;

public final class MemoExportPayload {
    public final String text;
    public final MemoRecord audioRecord;

    public MemoExportPayload() {
        // Mask 3 sets both default bits, so the no-argument payload has null text and a null
        // record whatever the other arguments are.
        this(null, null, 3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoExportPayload)) {
            return false;
        }
        MemoExportPayload memoExportPayload = (MemoExportPayload) other;
        return Intrinsics.areEqual(this.text, memoExportPayload.text) && Intrinsics.areEqual(this.audioRecord, memoExportPayload.audioRecord);
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // Null fields hash as 0, so the hash is 31 * hash(text) + hash(audioRecord); two payloads
        // with both fields null both hash to 0 and are equal.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        MemoRecord memoRecord = this.audioRecord;
        return hash + (memoRecord != null ? memoRecord.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MemoExportPayload(text=" + this.text + ", audioRecord=" + this.audioRecord + ")";
    }

    // Bit 0 of the mask defaults text to null, bit 1 defaults audioRecord to null.
    public MemoExportPayload(String str, MemoRecord memoRecord, int i) {
        this.text = (i & 1) != 0 ? null : str;
        this.audioRecord = (i & 2) != 0 ? null : memoRecord;
    }
}
