package sso

import android.content.Context
import nd.ServiceLocator

/** Remote switch for the RalnoBex SSO entry: config/get answers "true" when it is on. */
object SsoAuthorizer {
    const val CONFIG_CODE = "ralnobex_sso_enabled"

    suspend fun isEnabled(context: Context): Boolean {
        val api = ServiceLocator.get(ConfigApi::class.java)
        val response = runCatching { api.fetchConfig(CONFIG_CODE) }.getOrNull()
        return response?.success == true && response.data.toBoolean()
    }
}
