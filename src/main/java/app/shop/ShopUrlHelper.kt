package app.shop

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.auth.SessionManager
import app.cache.activity.LanguageManager
import sd.RegionDetector
import sd.RegionDetector.RegionCode
import java.net.URLEncoder

/**
 * 组装商城 URL + 用系统浏览器打开。
 *
 * 两个商城入口: [globalGuideShopUrl] 优先, 其次 [guideShopUrl]。
 *
 * ## URL 自动拼的参数
 *
 * 仅 GLOBAL 商城会拼这几个:
 *  - lang          当前语言代码
 *  - secretKey     SharedPreferences secure_prefs 里读
 *  - token         SessionManager 当前 token
 *  - deviceId      SessionManager 当前 deviceId
 *  - toyBleNameHistory  蓝牙名称历史, 逗号拼接
 *
 * 参数用 LinkedHashMap 保留 key 插入序; 值为空或空白的参数不拼。
 */
object ShopUrlHelper {

    /** 全球引导商城 — 首选入口。 */
    val globalGuideShopUrl = ShopSource("global_guide_shop_url")

    /** 国内引导商城 — 全球商城不可用时再查。 */
    val guideShopUrl = ShopSource("guide_shop_url")

    /**
     * 从两个 source 里挑一个能用的 (决策优先级):
     *   1. [globalGuideShopUrl] 取到且区域可用 → 用它
     *   2. 否则 [guideShopUrl] 取到且区域可用 → 用它
     *   3. 否则用内置的默认全球商城; 用户在 CN 区域时 → null
     * CN 商城只对 CN 区域用户可用, 见 [checkRegion]。
     */
    suspend fun resolveShopUrl(ctx: Context, bleHistory: List<String>, allowNetwork: Boolean): String? {
        val global = globalGuideShopUrl.fetch(ctx, allowNetwork)?.let { checkRegion(ctx, it) }
        if (global != null) return buildShopUrl(ctx, global, bleHistory)

        val guide = guideShopUrl.fetch(ctx, allowNetwork)?.let { checkRegion(ctx, it) }
        val fallback = guide ?: ShopSource.ShopEndpoint(
            url = "https://www.shop.example/vip-shop?collection=ring",
            region = ShopSource.ShopRegion.GLOBAL,
        ).let { if (RegionDetector.detectRegion(ctx) == RegionCode.CN) null else it }

        return fallback?.let { buildShopUrl(ctx, it, bleHistory) }
    }

    /** CN 商城只在 CN 区域有效 */
    fun checkRegion(ctx: Context, ep: ShopSource.ShopEndpoint?): ShopSource.ShopEndpoint? {
        if (ep == null) return null
        if (ep.region == ShopSource.ShopRegion.CN) {
            if (RegionDetector.detectRegion(ctx) != RegionCode.CN) return null
        }
        return ep
    }

    /** 给 GLOBAL 商城 URL 拼业务 query 参数; 其他商城原样返回 */
    fun buildShopUrl(ctx: Context, ep: ShopSource.ShopEndpoint, bleHistory: List<String>): String {
        if (ep.region != ShopSource.ShopRegion.GLOBAL) return ep.url
        val s = SessionManager.instance
        val secretKey = ctx.applicationContext
            .getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
            .getString("secretKey", null)

        val params = linkedMapOf(
            Pair("lang", LanguageManager.getCurrentLanguage(ctx)),
            Pair("secretKey", secretKey),
            Pair("token", s?.token),
            Pair("deviceId", s?.deviceId),
            Pair("toyBleNameHistory", bleHistory.joinToString(",")),
        )

        val sb = StringBuilder(ep.url)
        for ((k, v) in params) {
            val value = v?.takeIf { it.isNotBlank() } ?: continue
            sb.append(if (sb.contains("?")) '&' else '?')
            sb.append(k).append('=').append(URLEncoder.encode(value, "UTF-8"))
        }
        return sb.toString()
    }

    /**
     * 外跳浏览器。
     * ■ 不走 FileProvider / 不走 ActivityResult, 就是标准 ACTION_VIEW。
     */
    fun openShopUrl(ctx: Context, url: String) {
        // query 里可能带 token / secretKey, 日志只打印不含参数的部分
        val loggedUrl = url.substringBefore('?')
        Log.i("ShopUrl", "外跳商城: $loggedUrl")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("ShopUrl", "无应用可打开 $loggedUrl", e)
        }
    }
}
