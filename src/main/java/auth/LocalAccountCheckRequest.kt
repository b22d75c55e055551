package auth

import com.google.gson.annotations.SerializedName

/** Body of the local account check. */
class LocalAccountCheckRequest(@SerializedName("account") val account: String)
