/*
 * Holds the result of a memo claim as Gson reads it from the JSON keys scope, claimed_records and
 * claimed_labels. It gives value equality, hashing and a readable string over those three fields,
 * and exposes them through nullable getters.
 */
package app.memo.sync;

/** Result payload for a memo claim. */
public final class MemoClaimData {

    /**
     * Every field starts as null and only changes when Gson fills it from JSON, so a key missing
     * from the payload leaves its getter returning null rather than "" or 0.
     */
    @com.google.gson.annotations.SerializedName("scope")
    private final String scope = null;

    @com.google.gson.annotations.SerializedName("claimed_records")
    private final Integer claimedRecords = null;

    @com.google.gson.annotations.SerializedName("claimed_labels")
    private final Integer claimedLabels = null;

    @Override
    public final boolean equals(Object obj) {
        // All three fields are compared null-safely, so two payloads missing the same keys are
        // equal.
        if (this == obj) return true;
        if (!(obj instanceof MemoClaimData)) return false;
        MemoClaimData memoClaimData = (MemoClaimData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scope, memoClaimData.scope)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.claimedRecords, memoClaimData.claimedRecords)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.claimedLabels, memoClaimData.claimedLabels)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String scopeHash = this.scope;
        // Each field is folded into a 31-multiplier chain, with null counting as 0. For example,
        // all three null gives (0*31+0)*31+0 = 0.
        int result = (scopeHash == null ? 0 : scopeHash.hashCode()) * 31;
        Integer claimedRecordsHash = this.claimedRecords;
        int claimedRecordsInt = (result + (claimedRecordsHash == null ? 0 : claimedRecordsHash.hashCode())) * 31;
        Integer claimedLabelsHash = this.claimedLabels;
        int claimedLabelsInt = claimedRecordsInt + (claimedLabelsHash != null ? claimedLabelsHash.hashCode() : 0);
        return claimedLabelsInt;
    }

    @Override
    public final String toString() {
        String scopeStr = this.scope;
        Integer claimedRecordsStr = this.claimedRecords;
        Integer claimedLabelsStr = this.claimedLabels;
        return "MemoClaimData(scope=" + scopeStr + ", claimedRecords=" + claimedRecordsStr + ", claimedLabels=" + claimedLabelsStr + ")";
    }

    public final Integer getClaimedLabels() { return this.claimedLabels; }
    public final Integer getClaimedRecords() { return this.claimedRecords; }
    public final String getScope() { return this.scope; }
}
