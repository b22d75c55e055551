/*
 * Holds a response envelope that Gson fills from the success and data fields; both stay null when
 * absent because the class has no defaults. result() returns the raw data element, which callers
 * must interpret themselves, and equality and hashing cover both fields.
 */
package com.oblanex.ai.memo.ai;

public final class MemoSummaryStyleResponse {
    public static final int STABLE = 8;

    @com.google.gson.annotations.SerializedName("data")
    private com.google.gson.JsonElement data;

    @com.google.gson.annotations.SerializedName("success")
    private Boolean success;

    public final com.google.gson.JsonElement result() {
        return this.data;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoSummaryStyleResponse)) return false;
        MemoSummaryStyleResponse that = (MemoSummaryStyleResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.success, that.success)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so an envelope with both fields missing hashes to 0; success
        // is weighted by 31 to match the field order in equals.
        return (this.data == null ? 0 : this.data.hashCode()) + (this.success == null ? 0 : this.success.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        Boolean bool = this.success;
        com.google.gson.JsonElement data = this.data;
        StringBuilder sb = new StringBuilder("MemoSummaryStyleResponse(success=");
        sb.append(bool);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }
}
