package app.shop

import android.content.Context
import app.cycle.DeviceSupport
import com.aleyn.router.LRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The shop kind (1) of the R8-merged `app.listeners.ProfileTask`, on its own: reads the ring's BLE name history from
 * DeviceSupport (empty without one or when the lookup fails), then opens the last known shop address (global first,
 * then guide, each through the region gate) in the browser; with none known, it resolves the address from config/get
 * ([ShopUrlHelper.resolveShopUrl], built-in fallback included) and opens that.
 */
class OpenShopTask(private val context: Context, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        val devices = LRouter.getByJava(DeviceSupport::class.java)
        val bleHistory = devices?.let { runCatching { it.getMacList(context) }.getOrNull() }.orEmpty()
        val cached = ShopUrlHelper.checkRegion(context, ShopUrlHelper.globalGuideShopUrl.read(context))
            ?: ShopUrlHelper.checkRegion(context, ShopUrlHelper.guideShopUrl.read(context))
        if (cached != null) {
            ShopUrlHelper.openShopUrl(context, ShopUrlHelper.buildShopUrl(context, cached, bleHistory))
            return
        }
        scope.launch {
            val url = ShopUrlHelper.resolveShopUrl(context, bleHistory, true) ?: return@launch
            ShopUrlHelper.openShopUrl(context, url)
        }
    }
}
