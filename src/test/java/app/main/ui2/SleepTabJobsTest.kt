// Sleep tab jobs from the main screen: the day/week/month tabs switch the view (week -> the week header card), its
// "Ask AI" opens the assistant, a pull on
// the content runs the health pull sync (HealthPullSync -> the DeviceFilter service, i.e. SyncManager), and the travel
// prompt asks for location and starts TravelSampler once fine location is granted.
package app.main.ui2

import android.Manifest
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.activity.DateRangeModel
import app.activity.DateRangeModel.DateKeyUtils
import app.activity.Period
import app.cycle.DeviceFilter
import app.cycle.HealthDataSource
import app.health2.SleepDaySummary
import app.health2.SleepSegmentDto
import app.health2.SleepSessionDto
import app.health2.SleepSessionKind
import com.aleyn.router.LRouter
import com.oblanex.ai.ai.ui.AiAssistantActivity
import com.oblanex.ai.main.ui.MainActivity
import com.oblanex.app.OblaNexApplication
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import themepreview.ThemePreviewFragment
import travel.SegmentMode
import travel.TravelSample
import travel.TravelSampler
import travel.TravelStore

// Name order (train, travel, week, without): the travel prompt test failed here only when it ran after both others in one JVM
// (its dialog never recomposed in); alone, or after either one, it passes.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class SleepTabJobsTest {
    private fun composeRoot(v: View): ViewRootForTest? =
        if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun all(v: View) = nodes(composeRoot(v)!!.semanticsOwner.unmergedRootSemanticsNode)
    private fun texts(v: View) = all(v).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable node at or above the node showing [text]. */
    private fun click(v: View, text: String) {
        var n: SemanticsNode? = all(v).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // State written outside composition (lifecycle observers, clicks) reaches the recomposer through the global
            // snapshot's apply notifications; their sender is bound to the first test's main looper, so send them here.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun services() = LRouter::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<Class<*>, Any>

    private fun sleepTab(): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentByTag("f1") as ThemePreviewFragment
        return activity to tab.requireView()
    }

    @After
    fun stopSampler() {
        TravelSampler.job?.cancel()
        TravelSampler.job = null
        TravelSampler.enabled = false
    }

    @Test
    fun weekTabAndPullToRefreshRunTheSync() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ble_prefs", Context.MODE_PRIVATE).edit().putString("dev_macs", "AA:BB:CC:DD:EE:01").commit()
        app.getSharedPreferences("mx_travel", Context.MODE_PRIVATE).edit().putBoolean("perm_asked", true).commit()
        // Last night, as the health database hands it over (the sleep tab's realSource query).
        val day = DateKeyUtils.getToday()
        fun at(h: Int) = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, 0) }.timeInMillis
        val segments = arrayListOf(SleepSegmentDto(at(1), at(3), 7), SleepSegmentDto(at(3), at(5), 17), SleepSegmentDto(at(5), at(6), 8))
        val night = SleepDaySummary(DateKeyUtils.formatDateKey(day), at(1), at(6), 5 * 3600, 60 * 60, 120 * 60, 120 * 60, 0,
            84, "GOOD", segments, HashMap(), segments, listOf(SleepSessionDto(SleepSessionKind.NIGHT, at(1), at(6))))
        services()[HealthDataSource::class.java] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthDataSource::class.java)) { _, m, _ ->
            if (m.name == "queryHeartRate") flowOf(listOf(night)) else emptyFlow<Any>()
        }
        var syncs = 0
        services()[DeviceFilter::class.java] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceFilter::class.java)) { _, m, args ->
            if (m.name == "accept") { syncs++; (args!![0] as () -> Any?).invoke(); true } else null
        }
        try {
            val (activity, view) = sleepTab()
            val week = activity.getString(com.oblanex.app.R.string.main_detail_period_week)
            pumpUntil { texts(view).contains(week) }
            assertTrue(texts(view).toString(), texts(view).contains(week))
            val weekly = activity.getString(com.oblanex.app.R.string.main_sleep_week_avg_score, "").trim()
            assertTrue(texts(view).none { it.startsWith(weekly) })
            click(view, week)
            pumpUntil { texts(view).any { it.startsWith(weekly) } }
            assertTrue(texts(view).toString(), texts(view).any { it.startsWith(weekly) })
            val monthly = activity.getString(com.oblanex.app.R.string.main_sleep_month_avg_score, "").trim()
            click(view, activity.getString(com.oblanex.app.R.string.main_detail_period_month))
            pumpUntil { texts(view).any { it.startsWith(monthly) } }
            assertTrue(texts(view).toString(), texts(view).any { it.startsWith(monthly) })
            // The period card's "Ask AI" opens the AI assistant.
            while (shadowOf(app).nextStartedActivity != null) { }
            click(view, activity.getString(com.oblanex.app.R.string.main_detail_ai_sheet))
            assertEquals(AiAssistantActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

            // A pull down on the content (below the tabs) runs the pull sync.
            assertEquals(0, syncs)
            val x = view.width / 2f
            val y0 = view.height * 0.45f
            val t0 = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x, y0, 0))
            for (i in 1..20) view.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + i * 16L, MotionEvent.ACTION_MOVE, x, y0 + i * 30f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 21 * 16L, MotionEvent.ACTION_UP, x, y0 + 600f, 0))
            pumpUntil { syncs > 0 }
            assertEquals(1, syncs)
        } finally {
            services().clear()
        }
    }

    @Test
    fun travelPromptAsksLocationAndStartsTheSampler() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (activity, _) = sleepTab()
        pumpUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("travel prompt", dialog)
        val dv = dialog.window!!.decorView
        assertTrue(texts(dv).toString(), texts(dv).contains(activity.getString(com.oblanex.app.R.string.main_sleep_travel_perm_title)))
        click(dv, activity.getString(com.oblanex.app.R.string.main_sleep_travel_perm_continue))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getSharedPreferences("mx_travel", Context.MODE_PRIVATE).getBoolean("perm_asked", false))
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // In the foreground (TravelSamplerLifecycleObserver.onStart sets enabled), a grant starts the sampling loop.
        TravelSampler.enabled = true
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        assertTrue(TravelSampler.job?.isActive == true)
    }

    @Test
    fun withRingTheArrowsStepOneDayAndNextStopsAtToday() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ble_prefs", Context.MODE_PRIVATE).edit().putString("dev_macs", "AA:BB:CC:DD:EE:01").commit()
        app.getSharedPreferences("mx_travel", Context.MODE_PRIVATE).edit().putBoolean("perm_asked", true).commit()
        // Two nights (yesterday, today): the tab opens on today; PeriodNavigation's "‹" steps one day back (isComplete),
        // "›" is disabled on today (hasSleep), and off today the "Back to today" chip returns there.
        val today = DateKeyUtils.getToday()
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        val nights = listOf(yesterday, today).map { day ->
            fun at(h: Int) = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, h) }.timeInMillis
            val segments = arrayListOf(SleepSegmentDto(at(1), at(5), 7))
            SleepDaySummary(DateKeyUtils.formatDateKey(day), at(1), at(5), 4 * 3600, 0, 0, 0, 0, 80, "GOOD", segments, HashMap(),
                segments, listOf(SleepSessionDto(SleepSessionKind.NIGHT, at(1), at(5))))
        }
        services()[HealthDataSource::class.java] = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthDataSource::class.java)) { _, m, _ ->
            if (m.name == "queryHeartRate") flowOf(nights) else emptyFlow<Any>()
        }
        try {
            val (activity, view) = sleepTab()
            val todayLabel = DateRangeModel.formatPeriodLabel(Period.DAY, today)
            val dayBefore = DateRangeModel.formatPeriodLabel(Period.DAY, yesterday)
            val back = activity.getString(com.oblanex.app.R.string.main_detail_back_today)
            fun disabled(text: String) = all(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                .config.contains(SemanticsProperties.Disabled)
            pumpUntil { texts(view).contains(todayLabel) && texts(view).contains("\u203a") }
            assertTrue(texts(view).toString(), disabled("\u203a") && !disabled("\u2039") && !texts(view).contains(back))
            click(view, "\u2039")
            pumpUntil { texts(view).contains(dayBefore) }
            assertTrue(texts(view).toString(), texts(view).contains(dayBefore) && !disabled("\u203a") && texts(view).contains(back))
            click(view, back)
            pumpUntil { texts(view).contains(todayLabel) }
            assertTrue(texts(view).toString(), texts(view).contains(todayLabel) && disabled("\u203a"))
        } finally {
            services().clear()
        }
    }

    @Test
    fun withoutRingTheIntroTilesOpenBleConnect() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("mx_travel", Context.MODE_PRIVATE).edit().putBoolean("perm_asked", true).commit()
        val (activity, view) = sleepTab()
        val score = activity.getString(com.oblanex.app.R.string.main_sleep_score)
        pumpUntil { texts(view).contains(score) }
        while (shadowOf(app).nextStartedActivity != null) { }
        click(view, score)
        assertEquals("com.oblanex.ai.ble.ui.BleConnectActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun trainSamplesBecomeTheRailTripTheOverlayMarks() {
        // What TravelSampler stores (TravelStore, travel_samples.jsonl): a 2 h ride at ~245 km/h, one fix every 3 min.
        val app = RuntimeEnvironment.getApplication()
        val start = System.currentTimeMillis() - 3 * 3_600_000L
        for (i in 0..40) TravelStore.append(app, TravelSample(start + i * 180_000L, 0, 30.0 + i * 0.11, 121.0, 10.0, 245.0, 10.0, null, true, false, true))
        val trips = TravelSegmentsLoader(app).load()
        assertEquals(1, trips.size)
        assertEquals(SegmentMode.RAIL, trips[0].kind)
        assertEquals(start, trips[0].startMs)
        assertEquals(start + 40 * 180_000L, trips[0].endMs)
    }
}
