package app.health.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.activity.HealthDataUtils
import app.activity.HealthHome
import app.activity.MetricFactory
import app.activity.MoodOption
import app.activity.StatusMetric
import app.activity.CycleUtils
import app.cycle.CycleSummaryData
import app.dialog.Components
import app.dialog.PullRefreshScreen
import app.health.ui2.ConnectionState
import app.health.ui2.HealthViewModel2
import app.records.ActivityGoals
import chart.HoursGraph
import com.oblanex.app.R
import theme.LocalThemeColors

/*
 * The home tab's pieces that HealthComponents.kt calls and the tree held only as compiled Java:
 * HealthContentHost (PullRefreshContent + HealthSummaryContent), HealthProfileObserver (LifecycleEffect,
 * ResumeCounterObserver, LifecycleDisposable), MetricCellContent (MetricCardContent), HealthCardContent
 * (MoodSummaryContent), DetailCardContent (its lambdas FindByKey/ValueSuffixFormatter) and the click targets
 * (R8 merged them into ActionCallback, StringCallbackLambda, ActivityLaunchAction, OpenBodyBatteryDetail).
 */

/** The cell's inner gap (MetricCardContent's HealthDimens.spacing). */
internal object HealthDimens { val spacing = 28.dp } // the value is absent from the tree: 28 dp is mine

/** Starts a screen by class name (the detail activities are reached the way RouteTable reaches its targets). */
internal fun Context.openScreen(className: String, key: String? = null, value: String? = null) {
  val intent = Intent().setClassName(this, className)
  if (key != null) intent.putExtra(key, value)
  startActivity(intent)
}

/** The activity card's target: ActivityDetailActivity. */
fun Context.openDetail() = openScreen("com.oblanex.ai.main.ui.health.ActivityDetailActivity")

/** Body battery: MetricDetailActivity for "bodyBattery". */
fun Context.openBodyBattery() = openScreen("com.oblanex.ai.main.ui.health.MetricDetailActivity", "metric_key", "bodyBattery")

/** A status chip (recovery/relax/mood): StatusDetailActivity with its status_key. */
fun Context.openStatus(key: String) = openScreen("com.oblanex.ai.main.ui.health.StatusDetailActivity", "status_key", key)

/** A metric cell: "cycle" opens CycleDetailActivity, any other key MetricDetailActivity with its metric_key. */
fun Context.openMetric(key: String) =
  if (key == "cycle") openScreen("com.oblanex.ai.main.ui.health.CycleDetailActivity")
  else openScreen("com.oblanex.ai.main.ui.health.MetricDetailActivity", "metric_key", key)

/**
 * Calls [onResume] each time the context's lifecycle resumes (the user comes back from the profile or a detail
 * screen), for as long as it is not disposed. A context that is not a LifecycleOwner registers nothing.
 */
class HealthProfileObserver(context: Context, private val onResume: () -> Unit) : DefaultLifecycleObserver {
  private val owner: LifecycleOwner? = context as? LifecycleOwner

  init {
    owner?.lifecycle?.addObserver(this)
  }

  override fun onResume(owner: LifecycleOwner) {
    onResume()
  }

  fun dispose() {
    owner?.lifecycle?.removeObserver(this)
  }
}

/** Pull-to-refresh around the summary; a pull runs the view model's pullRefresh. */
@Composable
fun HealthContentHost(
  vm: HealthViewModel2,
  cycle: CycleSummaryData?,
  context: Context,
  state: ConnectionState,
  refreshing: Boolean,
  version: Int,
) {
  val onRefresh = remember(vm) { { vm.pullRefresh() } }
  val body: @Composable () -> Unit = { HealthSummary(context, state, cycle, version) }
  PullRefreshScreen.showPullRefresh(refreshing, onRefresh, null, rememberComposableLambda(756365543, true, body), currentComposer, 0, 4)
}

/** The scrolling column: not connected (prompt + placeholder grid), loading (defaults) or the delivered home. */
@Composable
fun HealthSummary(context: Context, state: ConnectionState, cycle: CycleSummaryData?, version: Int) {
  Column(
    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp, 12.dp, 16.dp, 20.dp),
    verticalArrangement = Arrangement.spacedBy(14.dp),
  ) {
    when (state) {
      is ConnectionState.Disconnected -> {
        TopBar { BleConnectAction().invoke() }
        Text(
          text = stringResource(R.string.main_health_section_metrics),
          style = TextStyle(color = LocalThemeColors.current.text, fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
        )
        // Seven placeholder cells in the grid's order; only "cycle" takes the cycle tile when there is one.
        val specs = listOf(
          Triple("activity", R.string.main_metric_activity, 4282628479L),
          Triple("heart", R.string.main_metric_heart, 4294926205L),
          Triple("hrv", R.string.main_metric_hrv_abbr, 4283611016L),
          Triple("spo2", R.string.main_metric_spo2, 4283280375L),
          Triple("skinTemp", R.string.main_metric_skin_temp, 4294945101L),
          Triple("bloodPressure", R.string.main_metric_blood_pressure, 4283283116L),
          Triple("cycle", R.string.main_metric_cycle, 4294411180L),
        )
        val noData = stringResource(R.string.main_health_no_data)
        val cells = ArrayList<MetricCellData>()
        for ((key, name, accent) in specs) {
          var cell = MetricCellData(key, stringResource(name), "\u2014", "", Color(accent).value.toLong(), emptyList<Float>(), noData, null, 256)
          if (key == "cycle") {
            val tile = CycleUtils.cycleTile(cycle)
            if (tile != null) {
              cell = MetricCellData(cell.key, cell.name, tile.first as String, cell.unit, cell.accent, cell.chart, tile.second as String, false, cell.chartX)
            }
          }
          cells += cell
        }
        val onClick = remember(context) { DeepLinkHandler(context) }
        MetricRows(cells, onClick)
      }
      is ConnectionState.Loading -> {
        // The defaults with ranges cleared and statuses reset, then goals, then the cycle override.
        val defaults = MetricFactory.buildSummary()
        val home = HealthHome.`copy$default`(
          defaults,
          HealthDataUtils.defaultState(defaults.bodyBattery),
          ArrayList(defaults.status.map { StatusMetric.copy(it, -1, 0, "", 27) }),
          HealthDataUtils.clearRanges(defaults.activity),
          ArrayList(defaults.metrics.map { HealthDataUtils.withDate(it, null, null) }),
          15,
        )
        HealthContent(HealthDataUtils.applyCycle(HealthDataUtils.applyGoals(home, ActivityGoals.getGoals(context)), cycle), context, version)
      }
      is ConnectionState.Connected -> {
        HealthContent(HealthDataUtils.applyCycle(state.home, cycle), context, version)
      }
    }
  }
}

/** A metric cell's body: icon and name, then the dash (empty), the cycle text, or the value, unit, graph and time. */
@Composable
fun MetricCellContent(metric: MetricCellData) {
  val colors = LocalThemeColors.current
  val accent = Color(metric.accent.toULong())
  Column {
    Row(verticalAlignment = Alignment.CenterVertically) {
      val iconRes = when (metric.key) {
        "activity" -> R.drawable.ic_m_steps
        "bloodPressure" -> R.drawable.ic_m_bp
        "hrv" -> R.drawable.ic_m_waveform
        "spo2" -> R.drawable.ic_m_drop
        "cycle" -> R.drawable.ic_m_calendar
        "skinTemp" -> R.drawable.ic_m_thermo
        else -> R.drawable.ic_m_heart
      }
      Box(
        modifier = Modifier.size(30.dp).clip(RoundedCornerShape(8.dp)).background(accent.copy(alpha = 0.15f)),
        contentAlignment = Alignment.Center,
      ) {
        Icon(painterResource(iconRes), null, Modifier.size(17.dp), tint = accent)
      }
      Spacer(Modifier.width(8.dp))
      Components.StyledText(metric.name, TextStyle(color = colors.textMuted, fontSize = 13.sp), Modifier.weight(1f), minSize = 9f)
    }
    Spacer(Modifier.height(8.dp))
    if (metric.empty) {
      Text("\u2014", color = colors.text, fontSize = 24.sp, fontWeight = FontWeight.Bold)
      Text(stringResource(R.string.main_health_no_data), color = colors.textMuted, fontSize = 11.sp)
    } else if (metric.key == "cycle") {
      val hasValue = metric.value.isNotBlank() && metric.value != "\u2014"
      Text(if (hasValue) metric.value else "\u2014", color = colors.text, fontSize = (if (hasValue) 18 else 24).sp, fontWeight = FontWeight.Bold, maxLines = 2)
      Spacer(Modifier.height(HealthDimens.spacing))
      val caption = if (hasValue) metric.timestamp.ifBlank { stringResource(R.string.main_health_cycle_recorded) }
        else stringResource(R.string.main_health_cycle_tap_record)
      Text(caption, color = colors.textMuted, fontSize = 11.sp)
    } else {
      val graph = metric.key != "skinTemp" && metric.key != "bloodPressure"
      Row(verticalAlignment = Alignment.Bottom) {
        Text(metric.value, color = colors.text, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        if (graph || metric.unit.isNotBlank()) {
          Text(" " + metric.unit, Modifier.padding(bottom = 3.dp), color = colors.textMuted, fontSize = 11.sp)
        }
      }
      if (graph) {
        HoursGraph(metric.chart, metric.accent, Modifier.fillMaxWidth().height(HealthDimens.spacing), false, true, 0f, metric.chartX.ifEmpty { null })
      } else {
        Spacer(Modifier.height(HealthDimens.spacing))
      }
      Text(metric.timestamp, color = colors.textMuted, fontSize = 10.sp)
    }
  }
}

/** A status chip: name and chevron, then today's mood (for "mood") or the value and unit, then the result line. */
@Composable
fun HealthCardContent(mood: MoodOption?, metric: StatusMetric) {
  val colors = LocalThemeColors.current
  Column {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Components.StyledText(metric.name, TextStyle(color = colors.textMuted, fontSize = 13.sp), Modifier.weight(1f))
      Text("\u203a", color = colors.textMuted, fontSize = 15.sp)
    }
    val option = if (metric.key == "mood") mood else null
    Row(verticalAlignment = Alignment.Bottom) {
      if (option != null) {
        Text(option.emoji, fontSize = 22.sp)
        Text(option.label, Modifier.padding(start = 4.dp, bottom = 2.dp), color = Color(option.color), fontSize = 13.sp, fontWeight = FontWeight.Bold)
      } else {
        Text(if (metric.value >= 0) metric.value.toString() else "--", color = colors.text, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        if (metric.value >= 0) {
          Text(metric.unit, Modifier.padding(start = 2.dp, bottom = 3.dp), color = colors.textMuted, fontSize = 11.sp)
        }
      }
    }
    if (option == null && !metric.result.isNullOrBlank()) {
      Components.StyledText(metric.result, TextStyle(color = colors.textMuted, fontSize = 11.sp), color = Color(metric.accent).value.toLong())
    }
  }
}

/** The activity card: each activity figure with its value and "/target unit". */
@Composable
fun DetailCardContent(home: HealthHome) {
  val colors = LocalThemeColors.current
  val suffix = remember(home) { ValueSuffixFormatter(FindByKey(home), home) }
  Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    Text(stringResource(R.string.main_metric_activity), color = colors.text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    home.activity.stats.forEach { stat ->
      Row(verticalAlignment = Alignment.Bottom) {
        Text(stat.label, Modifier.weight(1f), color = colors.textMuted, fontSize = 13.sp)
        Text(stat.value, color = colors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(suffix.invoke(stat.key) as String, Modifier.padding(start = 2.dp), color = colors.textMuted, fontSize = 11.sp)
      }
    }
  }
}

/** The body-battery band's label and colour (moved here from MetricDetailScreen.kt: the home tab needs it in the build first). */
@Composable
fun batteryBandLabel(value: Int): Pair<String, Color> {
    // Bands use inclusive lower bounds: 80 and above is high, 60–79 stable, 40–59 tired, 20–39
    // low, and anything below 20, including negatives, is depleted.
    val (labelRes, color) = when {
        value >= 80 -> R.string.main_battery_band_high to Color(0xFF1A9E57)
        value >= 60 -> R.string.main_battery_band_stable to Color(0xFF57D98C)
        value >= 40 -> R.string.main_battery_band_tired to Color(0xFFF9D342)
        value >= 20 -> R.string.main_battery_band_low to Color(0xFFFFAA33)
        else -> R.string.main_battery_band_depleted to Color(0xFFE53935)
    }
    return stringResource(labelRes) to color
}
