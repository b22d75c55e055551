package app.memo.sync

import com.google.gson.annotations.SerializedName

/** The backend's envelope of the memo sync endpoints: `{success, data, error{code, message, details}, meta}`. */
data class ApiResult<T>(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: ErrorCode? = null,
    @SerializedName("meta") val meta: ApiMeta? = null,
)

/** A business error; codes are in [ErrorCodeSets]. `details` carries e.g. `{type: "retry_info", value: seconds}`. */
data class ErrorCode(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("details") val details: List<ErrorDetail>? = null,
)

data class ErrorDetail(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null,
)

/** Paging hints some responses put beside `data`. */
data class ApiMeta(
    @SerializedName("next_cursor") val nextCursor: String? = null,
    @SerializedName("has_more") val hasMore: Boolean? = null,
    @SerializedName("limit_capped") val trimmed: Boolean? = null,
)
