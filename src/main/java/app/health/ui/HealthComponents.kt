/*
 * Builds the health home screen in Compose. HealthScreen owns the view model and a profile version
 * counter. A profile observer and manual sync callbacks bump that counter and refresh the model,
 * and the counter is passed to HealthContentHost with the collected state. HealthContent lays out,
 * in order, the body battery button, status chips, detail card, a section title and a two-column
 * metric grid. Its palette value keys the rereads of gender and today's mood. Body battery
 * readings below 0 mean no reading.
 */
package app.health.ui

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.aleyn.router.LRouter
import app.health.ui2.HealthViewModel2
import app.records.MoodRecordStore
import app.records.toMoodOption
import app.activity.HealthHome
import app.activity.BodyBattery
import app.activity.StatusMetric
import app.activity.DateRangeModel
import app.cycle.HealthDataWriter
import app.dialog.Components
import theme.LocalThemeColors as ThemeProvider
import com.oblanex.app.R

/**
 * Edge length in dp of the body image drawn inside MetricButton.
 */
const val itemSize = 40f

@Composable
fun DetailCard(home: HealthHome, onClick: () -> Unit) {
  Components.Panel(
    modifier = Modifier.fillMaxWidth().clickable { onClick() }
  ) {
    DetailCardContent(home)
  }
}

/**
 * The fill is split by weights out of 100: the filled spacer gets safeValue and the empty spacer
 * gets the rest, so a value of 37 fills 37% of the track. When not connected, only the background
 * track is drawn.
 */
@Composable
fun EnergyBar(value: Int, isConnected: Boolean, accentColor: Color, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)).background(ThemeProvider.current.bgTop)
  ) {
    if (isConnected) {
      // The lower bound of 1 keeps the weight positive, since Compose rejects a weight of 0; a
      // value of 0 or below therefore shows as 1%.
      val safeValue = value.coerceIn(1, 100)
      Spacer(
        modifier = Modifier.weight(safeValue.toFloat()).fillMaxWidth().height(8.dp).background(accentColor)
      )
      // At 100 the remainder would be a weight of 0, so the empty spacer is left out.
      if (safeValue < 100) {
        Spacer(modifier = Modifier.weight((100 - safeValue).toFloat()))
      }
    }
  }
}

/**
 * With a reading of 0 or more, the label and color come from batteryBandLabel. Otherwise it shows
 * the generic title in the theme text color, and hasValue passed as isConnected leaves the bar
 * empty.
 */
@Composable
fun MetricButton(bodyBattery: BodyBattery, bodySwitch: Int, onClick: () -> Unit) {
  val bodyBatteryValue = bodyBattery.value
  val hasValue = bodyBatteryValue >= 0
  val (t, color) = if (hasValue) batteryBandLabel(bodyBatteryValue) else stringResource(R.string.main_metric_body_battery) to ThemeProvider.current.text

  Components.Panel(
    modifier = Modifier.fillMaxWidth().clickable { onClick() },
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // The raw value is passed on, so a missing reading (negative) shows the lowest-band image.
      BodyImage(bodyBatteryValue, bodySwitch, Modifier.size(itemSize.dp))
      Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
        Text(text = t, color = color)
        EnergyBar(bodyBatteryValue, hasValue, color)
      }
    }
  }
}

/**
 * Example: a value of 45 falls in 40..59, giving stage "40_60", and with gender 2 that selects the
 * female 40_60 drawable.
 */
@Composable
fun BodyImage(
  value: Int,
  gender: Int,
  modifier: Modifier = Modifier
) {
  // Energy band of the value; values below 0 (no reading) use the bottom band, values above 79 the top band
  val stage = when (value) {
    in Int.MIN_VALUE..19 -> "0_20"
    in 20..39 -> "20_40"
    in 40..59 -> "40_60"
    in 60..79 -> "60_80"
    else -> "80_100"
  }

  // Choose appropriate resource based on gender
  // gender: 2 = Female, anything else = Male
  val currentBitmap = if (gender == 2) {
    // Female wearer
    when (stage) {
      "20_40" -> R.drawable.female_body_energy_20_40
      "40_60" -> R.drawable.female_body_energy_40_60
      "60_80" -> R.drawable.female_body_energy_60_80
      "80_100" -> R.drawable.female_body_energy_80_100
      else -> R.drawable.famale_body_energy_0_20
    }
  } else {
    // Male wearer (default)
    when (stage) {
      "20_40" -> R.drawable.male_body_energy_20_40
      "40_60" -> R.drawable.male_body_energy_40_60
      "60_80" -> R.drawable.male_body_energy_60_80
      "80_100" -> R.drawable.male_body_energy_80_100
      else -> R.drawable.male_body_energy_0_20
    }
  }

  EnergyImage(currentBitmap, modifier)
}

/**
 * Loads a drawable resource id through Coil with a dedicated loader, so animated resources play
 * rather than showing a single frame.
 */
@Composable
fun EnergyImage(
  currentBitmap: Int,
  modifier: Modifier = Modifier
) {
  // The context is also the remember key below, so the loader is rebuilt only when the context
  // changes, not on every recomposition.
  val context = LocalContext.current
  // Animated drawables need ImageDecoder on API 28+ and the GIF decoder below that
  val imageLoader = remember(context) {
    ImageLoader.Builder(context)
      .components {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          add(ImageDecoderDecoder.Factory())
        } else {
          add(GifDecoder.Factory())
        }
      }
      .build()
  }
  // Crop fills the size given by the caller's modifier, and the clip rounds the corners of the
  // result.
  AsyncImage(
    model = currentBitmap,
    contentDescription = null,
    imageLoader = imageLoader,
    modifier = modifier.clip(RoundedCornerShape(8.dp)),
    contentScale = ContentScale.Crop,
  )
}

@Composable
fun TopBar(onClick: () -> Unit) {
  Components.Panel(
    modifier = Modifier.fillMaxWidth()
  ) {
    app.main.ui.HealthNotConnected(onClick)
  }
}

/**
 * palette keys both the gender lookup here and the mood reread in ChipRow, so a new value
 * refreshes both.
 */
@Composable
fun HealthContent(home: HealthHome, context: Context, palette: Int) {
  // Gender from the stored profile: 2 = female, anything else = male
  val gender by produceState(initialValue = 1, palette) {
    // If no writer is found or it returns no profile, the null-safe chain yields 1. Until the
    // lookup finishes, the initial value of 1 shows male images.
    val dataWriter = LRouter.getByJava(HealthDataWriter::class.java)
    val profile = dataWriter?.syncProfile()
    value = if (profile?.gender == 2) 2 else 1
  }

  MetricButton(home.bodyBattery, gender) { context.openBodyBattery() }

  ChipRow(home.status, palette) { context.openStatus(it) }

  DetailCard(home, onClick = { context.openDetail() })

  Text(
    text = stringResource(R.string.main_health_section_metrics),
    style = TextStyle(
      color = ThemeProvider.current.text,
      fontSize = 17.sp,
      fontWeight = FontWeight.SemiBold,
    ),
  )

  // Each metric becomes a cell. The accent int is turned into a Compose Color, and its packed
  // value is stored as a Long.
  val list1 = arrayListOf<MetricCellData>()
  home.metrics.forEach {
    list1 += MetricCellData(
      it.key,
      it.name,
      it.value,
      it.unit,
      Color(it.accent).value.toLong(),
      it.chart,
      it.timestamp,
      it.value == "\u2014" && it.key != "cycle", // no reading (a cycle without one asks to record)
      it.chartX,
    )
  }
  // A tap passes the metric key back to open that metric's page.
  MetricRows(list1) { context.openMetric(it) }
}

@Composable
fun HealthScreen(
  modifier: Modifier = Modifier,
) {
  val context = LocalContext.current
  // viewModel() takes its instance from the nearest ViewModelStoreOwner, so state survives
  // recomposition.
  val vm: HealthViewModel2 = viewModel()
  // Bumped on every profile change or manual sync; its new value is the key that makes children
  // reread profile-derived data.
  val profileVersion = remember { mutableIntStateOf(0) }
  // The observer is created once per context and disposed when the screen leaves composition or
  // the context changes.
  DisposableEffect(context) {
    val observer = HealthProfileObserver(context) {
      profileVersion.intValue++
      vm.refresh()
    }
    onDispose { observer.dispose() }
  }
  OnManualDataSynced {
    profileVersion.intValue++
    vm.refresh()
  }
  // Each emission from these flows triggers recomposition with the new value.
  val home by vm.state.collectAsState()
  val loading by vm.isRefreshing.collectAsState()
  val message by vm.remote.collectAsState()
  Components.Screen {
    HealthContentHost(vm, message, context, home, loading, profileVersion.intValue)
  }
}

@Composable
fun MetricCell(
  data: MetricCellData,
  modifier: Modifier = Modifier,
  onClick: (String) -> Unit,
) {
  Components.Panel(
    modifier = modifier.clickable { onClick(data.key) },
    contentPadding = PaddingValues(14.dp),
  ) {
    MetricCellContent(data)
  }
}

/**
 * chunked(2) turns 5 cells into rows of 2, 2 and 1.
 */
@Composable
fun MetricRows(
  list: ArrayList<MetricCellData>,
  onClick: (String) -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    list.chunked(2).forEach { rowItems ->
      Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        rowItems.forEach { data ->
          MetricCell(data, Modifier.weight(1f).fillMaxHeight(), onClick)
        }
        // A lone last cell gets an empty weighted Box beside it, so it keeps half the width
        // instead of stretching across the row.
        if (rowItems.size == 1) {
          Box(modifier = Modifier.weight(1f))
        }
      }
    }
  }
}

/**
 * Each status chip takes an equal share of the row width, and every chip receives the same mood
 * record.
 */
@Composable
fun ChipRow(
  list: List<StatusMetric>,
  refreshKey: Int,
  onClick: (String) -> Unit,
) {
  val context = LocalContext.current

  // Today's first mood record, read again whenever the refresh key changes
  val selectedRecord = remember(refreshKey) {
    val dateKey = DateRangeModel.DateKeyUtils.formatDateKey(DateRangeModel.DateKeyUtils.getToday())
    (MoodRecordStore.getRecordsForDate(context, dateKey).firstOrNull() as app.records.MoodRecord?)?.let { toMoodOption(it.mood) }
  }

  Row(
    modifier = Modifier.height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    list.forEach { data ->
      Components.Panel(
        modifier = Modifier.weight(1f).fillMaxHeight().clickable { onClick(data.key) },
        contentPadding = PaddingValues(12.dp),
      ) {
        HealthCardContent(selectedRecord, data)
      }
    }
  }
}
