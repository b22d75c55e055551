package app.memo.sync

import com.google.gson.annotations.SerializedName

/** One push batch: records (with their segments) and labels changed locally since the last push. */
data class PushRequest(
    @SerializedName("records") val records: List<RemoteRecord>,
    @SerializedName("labels") val labels: List<RemoteLabel>,
)

/** Push answer: rows taken (with the server's new revision) and rows refused (reason CONFLICT or an error code). */
data class PushResponse(
    @SerializedName("accepted") val accepted: List<AcceptedRow>? = null,
    @SerializedName("rejected") val rejected: List<RejectedRow>? = null,
)

data class RejectedRow(
    @SerializedName("id") val id: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("server_updated_at") val serverRevision: Long? = null,
)
