package com.oblanex.ai.memo.ai;

/**
 * Both fields stay null when the body lacks them, so callers must null-check result and
 * getSuccess.
 */
public final class MemoSummaryStyleResponse {
    public static final int STABLE = 8;

    @w9.b_2("data")
    private v9.n_2 data;

    @w9.b_2("success")
    private Boolean success;

    public final v9.n_2 result() {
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
        if (!kg.n_2.a(this.success, that.success)) return false;
        if (!kg.n_2.a(this.data, that.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0. The value is data plus success times 31, in step with equals
        // on the same two fields.
        return (this.data == null ? 0 : this.data.hashCode()) + (this.success == null ? 0 : this.success.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        Boolean bool = this.success;
        v9.n_2 data = this.data;
        StringBuilder sb = new StringBuilder("MemoSummaryStyleResponse(success=");
        sb.append(bool);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }
}
