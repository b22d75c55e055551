// Shop link under OblaNexApplication: the me tab lists the shop row (ProfileMenuFactory); its action,
// app.shop.OpenShopTask, asks config/get on the stand-in backend for the shop address (ShopSource), applies the region
// gate and opens the address in the browser (ACTION_VIEW); the global shop gets lang/token/deviceId in its query. A CN
// shop is skipped outside CN (built-in global shop instead) and used as is in CN; in CN with none, nothing opens; the
// last known address opens without asking config/get again.
package account

import android.content.Context
import android.content.Intent
import app.auth.BorderUtils
import app.profile2.ProfileMenuFactory
import app.shop.OpenShopTask
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sd.RegionDetector

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class ShopJobTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        RegionDetector.region = null
    }

    /** Taps the shop action and returns the browser intent it opened (null when it opened none). */
    private fun openShop(): Intent? {
        val app = AccountTestEnv.app
        OpenShopTask(app, scope).invoke()
        return AccountTestEnv.nextStarted()
    }

    @Test
    fun shopRowOpensTheConfiguredShopWithinTheRegion() = AccountTestEnv.withBackend { endpoints ->
        val app = AccountTestEnv.app
        val row = ProfileMenuFactory.buildProfileMenu(app).items.single { it.key == "shop" }
        assertEquals(app.getString(R.string.profile_item_shop), row.title)

        AccountTestEnv.register(endpoints, "kim", "kim@example.com")
        assertTrue(AccountTestEnv.loginOnScreen("kim") != null)
        val token = BorderUtils.cachedToken!!
        // In CN with no shop configured: nothing opens (no global fallback there).
        RegionDetector.region = RegionDetector.RegionCode.CN
        assertNull(openShop())

        // A CN shop outside CN: the built-in global shop instead; in CN: the CN shop as it is.
        RegionDetector.region = RegionDetector.RegionCode.GLOBAL
        endpoints.config["global_guide_shop_url"] = """{"url":"https://cn.shop.test/ring","region":"CN"}"""
        assertEquals("www.shop.example", openShop()!!.data!!.host)
        RegionDetector.region = RegionDetector.RegionCode.CN
        assertEquals("https://cn.shop.test/ring", openShop()!!.dataString)

        RegionDetector.region = RegionDetector.RegionCode.GLOBAL
        endpoints.config["global_guide_shop_url"] = """{"url":"https://shop.test/ring","region":"GLOBAL"}"""
        val global = openShop()!!
        assertEquals(Intent.ACTION_VIEW, global.action)
        val url = global.data!!
        assertEquals("shop.test", url.host)
        assertEquals(token, url.getQueryParameter("token"))
        assertTrue(url.getQueryParameter("lang")!!.isNotEmpty())
        // The last known address opens at once, before config/get is asked again.
        endpoints.config["global_guide_shop_url"] = """{"url":"https://new.shop.test/ring","region":"GLOBAL"}"""
        assertEquals("shop.test", openShop()!!.data!!.host)
    }
}
