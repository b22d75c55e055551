package app.shop

import android.content.Context
import app.cycle.DeviceSupport
import com.aleyn.router.LRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The shop kind (1) of the R8-merged `app.listeners.ProfileTask`, on its own: reads the ring's BLE name history from
 * DeviceSupport (empty without one or when the lookup fails), then resolves the shop address from config/get
 * ([ShopUrlHelper.resolveShopUrl], region gate and built-in fallback included) and opens it in the browser.
 */
class OpenShopTask(private val context: Context, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        val devices = LRouter.getByJava(DeviceSupport::class.java)
        val bleHistory = devices?.let { runCatching { it.getMacList(context) }.getOrNull() }.orEmpty()
        scope.launch {
            val url = ShopUrlHelper.resolveShopUrl(context, bleHistory, true) ?: return@launch
            ShopUrlHelper.openShopUrl(context, url)
        }
    }
}
