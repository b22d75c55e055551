package device

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDeviceMatcher
import app.ble.data.DeviceCapabilityConfig
import backend.AccountEndpoints
import com.oblanex.app.OblaNexApplication
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import na.BleBootstrapBlock
import na.BleServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Backend
import standin.device.DeviceBackend
import standin.ring.StandInRing
import com.oblanex.app.R
import java.time.Duration

/**
 * The configs the app start fetches (OblaNexApplication.onCreate launches BleBootstrapBlock on BleServices.scope;
 * here it runs once more, now that the stand-in backend is up): the capability rules config/get?code=with_light_bles|upgradable_bles
 * (kept in memory and in SP device_capability_config, read back after a cold start) and the paged BLE-model catalogue
 * (GET v2/ble-model/public/ble-models, stored in ralnobex_ble_model.db) that the scan matcher uses; a ring's settings rows
 * follow the rules (light rows: with_light_bles, remote-control panel: upgradable_bles).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class BleBootstrapConfigTest {
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.shutdown()
        DeviceTestEnv.tearDown()
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun startFetchesCapabilityRulesAndCatalogue() {
        val app = ApplicationProvider.getApplicationContext<OblaNexApplication>()
        val device = DeviceBackend()
        device.configCodes["with_light_bles"] = "JYSR08"
        device.configCodes["upgradable_bles"] = " jysr09 , JYSR101"
        // more than one page of models (the catalogue is paged by 100)
        for (i in 1..120) device.models.add("{\"bleName\":\"JYSM${100 + i}\",\"id\":${1000 + i},\"modelName\":\"M$i\",\"protocol\":\"other\"}")
        device.models.add("{\"bleName\":\"JYSR08\",\"id\":8,\"modelName\":\"Ring 08\",\"protocol\":\"wkl\"}")
        // the device stand-in first: AccountEndpoints answers 404 for config codes it does not hold
        val backend = Backend().add(device).add(AccountEndpoints()).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()

        val job = GlobalScope.launch(BleServices.scope.coroutineContext) { BleBootstrapBlock(BleServices.loadModel(app), app, null).invoke(this) }
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(job.isCompleted)

        assertEquals("JYSR08", DeviceCapabilityConfig.withLightBlesCsv)
        // a cold start reads the last fetched rules from SP
        val upgradable = DeviceCapabilityConfig.parseIds(app, "upgradable_bles_csv", null, DeviceCapabilityConfig.IDS_WITH_RECORDER)
        assertEquals(setOf("JYSR09", "JYSR101"), upgradable)
        assertFalse("JYSR08 is no longer on the upgrade list", DeviceCapabilityConfig.matchesCapability("JYSR08", upgradable, emptySet()))
        assertTrue(DeviceCapabilityConfig.matchesCapability("jysr101a", upgradable, setOf("JYSR101")))

        // the whole catalogue (both pages) reached the matcher
        assertEquals(121, BleDeviceMatcher.defaultConfig.devices.size)
        assertTrue(BleDeviceMatcher.defaultConfig.devices.any { it.name() == "JYSR08" })

        // the settings rows of a JYSR08 ring (recorder on) follow the rules: light rows (on with_light_bles), no
        // remote-control panel (off upgradable_bles)
        val ring = StandInRing("C0:11:22:33:47:01", "JYSR08-71").apply { recorderOn = true }
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring)
        assertEquals(true, DeviceTestEnv.connect(ring).linked)
        val screen = DeviceTestEnv.openSettings(ring.mac)
        DeviceTestEnv.pumpUntil(10_000) { screen.getState()!!.showsRemoteControl }
        val texts = DeviceTestEnv.composeTexts(screen)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.ble_settings_light_day)))
        assertFalse(texts.toString(), texts.contains(app.getString(R.string.ble_settings_remote_control)))
    }
}
