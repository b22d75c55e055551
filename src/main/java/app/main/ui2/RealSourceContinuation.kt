/*
 * Feeds a Compose produceState holder with SleepCalendar values built from the health source's
 * query over a date window ending today. The window is rebuilt whenever the scanned device list
 * changes. DeviceSupport and HealthDataSource come from LRouter; without a health source, nothing
 * is ever emitted. flatMapLatest cancels the running query when a new device list arrives, and
 * collect keeps this function suspended for as long as the flow runs.
 */
package app.main.ui2

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.activity.DateRangeModel.DateKeyUtils
import app.activity.SleepCalendar
import app.health2.SleepDaySummary
import app.cycle.DeviceSupport
import app.cycle.HealthDataSource
import com.aleyn.router.LRouter
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun realSource(
    context: android.content.Context,
    sourceData: ProduceStateScope<SleepCalendar>,
) {
    val deviceSupport = LRouter.getByJava(DeviceSupport::class.java)
    val healthSource = LRouter.getByJava(HealthDataSource::class.java)
    if (healthSource == null) return
    val today = DateKeyUtils.getToday()
    // The start key is 64 days before the end key, so counting both ends the range covers 65
    // calendar days.
    val startDay = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -64) }
    val startDate = DateKeyUtils.formatDateKey(startDay)
    val endDate = DateKeyUtils.formatDateKey(today)

    // Without DeviceSupport, a one-shot flowOf(0L) replaces the scanner, so the list is computed
    // once, comes out empty, and yields a single empty SleepCalendar.
    val devicesFlow = (deviceSupport?.scanner ?: flowOf(0L))
        .map { deviceSupport?.getScannedDevices(context) ?: emptyList<Any>() }

    // 当扫描到的设备列表变化时，重新查询睡眠时长
    devicesFlow
        .distinctUntilChanged()
        .flatMapLatest { devices ->
            if (devices.isEmpty()) flowOf(emptyList<SleepDaySummary>())
            else healthSource.queryHeartRate(startDate, endDate, devices)
        }
        .collect { stats -> sourceData.value = SleepCalendar(stats as List<SleepDaySummary>) }
}
