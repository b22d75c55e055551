// Shop link from the program's start: MainActivity's me tab (ProfileHomeFragment) lists the shop row;
// tapping it (ProfileItemClickListener "shop" -> app.shop.OpenShopTask) opens the shop address served by config/get in
// the browser. PENDING: needs for-shell/ProfileItemClickListener.kt.diff (the "shop" branch) applied.
package account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.listeners.ProfileHomeFragment
import com.oblanex.ai.main.ui.MainActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class MeTabShopJobTest {
    private fun findText(v: View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { findText(v.getChildAt(it), text) })

    @Test
    fun meTabShopRowOpensTheShop() = AccountTestEnv.withBackend { endpoints ->
        endpoints.config["global_guide_shop_url"] = """{"url":"https://shop.test/ring","region":"GLOBAL"}"""
        sd.RegionDetector.region = sd.RegionDetector.RegionCode.GLOBAL
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabs.getTabAt(3)!!.select()
        AccountTestEnv.idle()
        val me = main.supportFragmentManager.findFragmentByTag("f3") as ProfileHomeFragment
        val rows = me.requireView().findViewById<ViewGroup>(R.id.mx_settings_list)
        val shop = (0 until rows.childCount).map { rows.getChildAt(it) }.single { findText(it, main.getString(R.string.profile_item_shop)) }
        shop.performClick()
        var opened: Intent? = null
        AccountTestEnv.pumpUntil { opened = generateSequence { org.robolectric.Shadows.shadowOf(AccountTestEnv.app).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null }
        assertEquals("https://shop.test/ring", opened!!.dataString!!.substringBefore('?'))
        sd.RegionDetector.region = null
    }
}
