/*
 * Wraps one page of a Gson-parsed list reply: a success flag, the BleModelDto items and a PageMeta
 * with paging details. Any field is null when the JSON omits it.
 */
package app.ble;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PageResponse {
    public static final int $stable = 8;
    @SerializedName("data")
    private List<BleModelDto> data;
    @SerializedName("meta")
    private PageMeta meta;
    @SerializedName("success")
    private Boolean success;

    /**
     * May be null rather than empty when the data key is absent, so callers must check before
     * iterating.
     */
    public final List<BleModelDto> getData() {
        return this.data;
    }

    public final PageMeta getMeta() {
        return this.meta;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    @Override
    public final String toString() {
        // Prints as BleModelPageResponse, with the nested meta printed through PageMeta.toString.
        return "BleModelPageResponse(success=" + this.success + ", data=" + this.data + ", meta=" + this.meta + ")";
    }

    @Override
    public final int hashCode() {
        Boolean success = this.success;
        int result = (success == null ? 0 : success.hashCode()) * 31;
        List<BleModelDto> data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        PageMeta meta = this.meta;
        return result + (meta == null ? 0 : meta.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PageResponse)) {
            return false;
        } else {
            PageResponse response = (PageResponse)other;
            if (!Intrinsics.areEqual(this.success, response.success)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, response.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.meta, response.meta);
            }
        }
    }
}
