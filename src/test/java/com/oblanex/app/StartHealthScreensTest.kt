package com.oblanex.app

import android.content.Intent
import ble.FrameCodec
import device.DeviceTestEnv
import device.DeviceTestEnv.pumpUntil
import health.AfternoonZone
import com.oblanex.ai.main.ui.health.ActivityDetailActivity
import com.oblanex.ai.main.ui.health.MeasurementActivity
import com.oblanex.ai.main.ui.health.MetricDetailActivity
import java.util.TimeZone
import androidx.lifecycle.viewModelScope
import app.health.ui2.ConnectionState
import app.health.ui2.HealthViewModel2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import services.HealthModule
import standin.ring.StandInRing

/**
 * From the README's start (StartRunner's host): the start's stand-in ring stores today's records (HRV, skin temperature,
 * blood pressure, steps, worn motion) and is connected; the on-connect history round makes them rows. The HRV, skin
 * temperature and blood-pressure details show them for Day, body battery (detail and the health tab's ring) scores the worn time, the activity detail
 * shows the day's steps, and a skin-temperature measurement the ring answers with an invalid 0 ends in the no-result
 * error with its retry.
 * The records of the last three hours are read by local day and hour (sleep staging, the Day views): the class runs
 * in [AfternoonZone], where they are the same afternoon's at any hour of the machine's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRunner.BeforeOnCreate::class])
class StartHealthScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun afternoon() = AfternoonZone.enter()
        @JvmStatic @AfterClass fun machineZone() = AfternoonZone.leave()
    }

    private fun record(seconds: Long, hr: Int): ByteArray {
        val p = ByteArray(32)
        for (i in 0 until 6) p[i] = (seconds shr (8 * i)).toByte()
        FrameCodec.putU16(p, 6, 600)
        for (i in 0 until 4) p[8 + i] = ((2300L shr (8 * i)) and 0xFF).toByte()
        FrameCodec.putU16(p, 12, 56); FrameCodec.putU16(p, 14, 789)
        p[18] = hr.toByte(); p[19] = 97
        FrameCodec.putU16(p, 20, 366)
        p[22] = 40; p[23] = 30; p[24] = 118; p[25] = 76
        p[31] = 1
        return FrameCodec.encode(0x002F, p)
    }

    @Test
    fun todaysRingRecordsReachTheDetailScreens() {
        val app = RuntimeEnvironment.getApplication()
        val ring = StandInRing.byMac["C0:11:22:33:44:55"]!!
        val now = System.currentTimeMillis()
        val localSec = Math.floorDiv(now + TimeZone.getDefault().getOffset(now), 1000L)
        for (h in listOf(49L, 25L, 3L, 2L, 1L)) ring.healthFrames.add(record(localSec - h * 3600, 60 + h.toInt()))
        DeviceTestEnv.rememberPaired(ring)
        StartRunner.boot()
        val linked = DeviceTestEnv.connect(ring).linked
        val dao = HealthModule.vitals().database.getHeartRateDao()
        pumpUntil(40000) { runBlocking { dao.getByTime(ring.mac, (localSec - 3600) * 1000) } != null }
        try {
            assertEquals(true, linked)
            // Day (the details' first period): the newest of today's rows, or the no-measurement text
            val noMeasure = app.getString(R.string.main_detail_no_measure)
            for ((key, value) in listOf("hrv" to "80", "skinTemp" to "36.4", "bloodPressure" to "118/76", "bodyBattery" to "100")) {
                val screen = Robolectric.buildActivity(MetricDetailActivity::class.java, Intent(app, MetricDetailActivity::class.java).putExtra("metric_key", key)).setup().get()
                var texts = emptyList<String>()
                pumpUntil(10_000) { texts = DeviceTestEnv.composeTexts(screen); value in texts }
                assertTrue("$key: $texts", value in texts && noMeasure !in texts && app.getString(R.string.main_battery_no_wear_record) !in texts)
            }
            // the health tab's body-battery ring: the day's score of the worn time
            val tab = HealthViewModel2(app)
            tab.viewModelScope.launch { tab.state.collect {} }
            pumpUntil(10_000) { (tab.state.value as? ConnectionState.Connected)?.home?.bodyBattery?.value == 100 }
            assertEquals(100, (tab.state.value as ConnectionState.Connected).home.bodyBattery.value)
            val activity = Robolectric.buildActivity(ActivityDetailActivity::class.java).setup().get()
            pumpUntil(10_000) { String.format("%,d", 2300) in DeviceTestEnv.composeTexts(activity) }
            assertTrue(DeviceTestEnv.composeTexts(activity).toString(), String.format("%,d", 2300) in DeviceTestEnv.composeTexts(activity))

            ring.temperature10 = 0
            val measure = Robolectric.buildActivity(MeasurementActivity::class.java, Intent(app, MeasurementActivity::class.java).putExtra("metric_key", "skinTemp")).setup().get()
            val noResult = app.getString(R.string.main_measure_err_no_data_title)
            pumpUntil(10_000) { noResult in DeviceTestEnv.composeTexts(measure) }
            assertTrue(noResult in DeviceTestEnv.composeTexts(measure) && app.getString(R.string.main_measure_retry) in DeviceTestEnv.composeTexts(measure))
        } finally {
            StandInRing.byMac.clear()
            StartRunner.backend.shutdown()
        }
    }
}
