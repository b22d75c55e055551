package app.shop

import android.content.Context
import com.google.gson.JsonParser
import nd.ServiceLocator
import sso.ConfigApi

/**
 * One shop address served by config/get under [code]: JSON {"url": ..., "region": "CN"|"GLOBAL"}
 * (a bare URL counts as GLOBAL). The last answer is kept for calls that may not use the network.
 */
class ShopSource(private val code: String) {
    enum class ShopRegion { CN, GLOBAL }

    class ShopEndpoint(val url: String, val region: ShopRegion)

    @Volatile
    private var cached: ShopEndpoint? = null

    /** The last answer, without the network. */
    fun read(ctx: Context): ShopEndpoint? = cached

    suspend fun fetch(ctx: Context, allowNetwork: Boolean): ShopEndpoint? {
        if (!allowNetwork) return read(ctx)
        val value = runCatching { ServiceLocator.get(ConfigApi::class.java).fetchConfig(code) }.getOrNull()
            ?.takeIf { it.success == true }?.data?.trim()
        if (value.isNullOrEmpty()) return cached
        val endpoint = runCatching {
            if (value.startsWith("{")) {
                val o = JsonParser.parseString(value).asJsonObject
                ShopEndpoint(
                    o.get("url").asString,
                    if (o.get("region")?.asString.equals("CN", ignoreCase = true)) ShopRegion.CN else ShopRegion.GLOBAL,
                )
            } else {
                ShopEndpoint(value, ShopRegion.GLOBAL)
            }
        }.getOrNull()
        if (endpoint != null) cached = endpoint
        return endpoint ?: cached
    }
}
