package od

import com.google.gson.annotations.SerializedName

/** Envelope every backend API answers with; callers treat success == true with data as success. */
class ApiResponse<T>(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("errorCode") val errorCode: Int? = null,
)
