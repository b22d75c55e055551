@file:JvmName("MeasurementScreenKt")

package app.health.ui

// Written from its callers (app.health.ui.MeasurementScreenKt was absent from the first commit): MeasurementLambda calls
// showScreen(metricKey, onBack); its compiled twins MeasureScreenContent (layout per phase and error), DisposableEffectFactory
// (stop on dispose), ProbeWornContinuation/ProbeWornCoroutine (worn probe: a TEMPERATURE reading of the ring), LabelContent,
// TextActionLambda name the other members. The ring is driven by app.health.MeasureController; readings come from
// HeartRepository.samples() and the end of a measurement from DeviceSessionBus (both fed by health.log.RecordParser).

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.MetricFactory
import app.ble.connect.DeviceConnectController
import app.dialog.Components
import app.health.MeasureController
import app.health2.DeviceSessionBus
import app.health2.HeartRepository
import com.oblanex.app.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import theme.ThemeColors
import theme.ThemeProvider
import java.util.Locale

/** Phases of a measurement (MeasureScreenContent handles ordinals 0..2). */
enum class MeasurePhase { MEASURING, DONE, FAILED }

/** Failures, in the order of MeasureScreenContent's WhenMappings (1..4); anything else shows the no-data text. */
enum class MeasureError { NO_DEVICE, UNSUPPORTED, DISCONNECTED, NOT_WORN, NO_DATA }

/** How long a measurement may run before it ends with what it has (the first commit gives no figure). */
const val MEASURE_TIMEOUT_MS = 60_000L

/** How long the worn probe waits for the ring's skin temperature (the first commit gives no figure). */
const val PROBE_TIMEOUT_MS = 8_000L

/** The ring measurement a detail key asks for; null for keys the ring cannot measure. */
fun measurementOf(metricKey: String): HeartRepository.Measurement? = when (metricKey) {
    "heart" -> HeartRepository.Measurement.HEART_RATE
    "hrv" -> HeartRepository.Measurement.HRV
    "spo2" -> HeartRepository.Measurement.BLOOD_OXYGEN
    "skinTemp" -> HeartRepository.Measurement.TEMPERATURE
    "bloodPressure" -> HeartRepository.Measurement.BLOOD_PRESSURE
    else -> null
}

/** The text of a reading: "--" before the first one, systolic/diastolic for blood pressure, one decimal for temperature. */
fun formatValue(reading: HeartRepository.HealthSample?, measurement: HeartRepository.Measurement?, deviceId: String?, withUnit: Boolean?): String {
    if (reading == null || (deviceId != null && !reading.sensorKey.equals(deviceId, ignoreCase = true))) return "--"
    val unit = if (withUnit == true) unitOf(measurement) else ""
    return when (measurement) {
        HeartRepository.Measurement.BLOOD_PRESSURE -> "${reading.intValue}/${reading.secondaryValue}$unit"
        HeartRepository.Measurement.TEMPERATURE -> String.format(Locale.getDefault(), "%.1f%s", reading.floatValue, unit)
        else -> "${reading.intValue}$unit"
    }
}

private fun unitOf(measurement: HeartRepository.Measurement?): String = when (measurement) {
    HeartRepository.Measurement.HEART_RATE -> " bpm"
    HeartRepository.Measurement.HRV -> " ms"
    HeartRepository.Measurement.BLOOD_OXYGEN -> "%"
    HeartRepository.Measurement.TEMPERATURE -> "\u00b0C"
    HeartRepository.Measurement.BLOOD_PRESSURE -> " mmHg"
    else -> ""
}

/**
 * Worn probe: asks the ring for its skin temperature and waits for a TEMPERATURE reading from that ring
 * (RecordParser records one only when the sensor gives a valid value). True when one arrives; when the probe
 * cannot be started (no command for this ring) the answer is [assumeWorn].
 */
suspend fun probeWorn(deviceId: String, sensorKey: String, assumeWorn: Boolean): Boolean = coroutineScope {
    val reading = CompletableDeferred<Boolean>()
    val waiter = launch {
        ProbeWornCoroutine(sensorKey).invokeSuspend()
        reading.complete(true)
    }
    if (!MeasureController.measure(deviceId, HeartRepository.Measurement.TEMPERATURE, true)) {
        waiter.cancel()
        return@coroutineScope assumeWorn
    }
    val worn = withTimeoutOrNull(PROBE_TIMEOUT_MS) { reading.await() } ?: false
    waiter.cancel()
    MeasureController.measure(deviceId, HeartRepository.Measurement.TEMPERATURE, false)
    worn
}

/** The live measurement screen of one metric (MeasurementActivity). */
@Composable
fun showScreen(metricKey: String, onBack: () -> Unit) {
    val model = remember(metricKey) { MetricFactory.metricFor(metricKey) }
    val title = model?.title ?: stringResource(R.string.main_metric_fallback_title)
    val color = Color(model?.accent ?: -14869217)
    val measurement = remember(metricKey) { measurementOf(metricKey) }
    var deviceId by remember { mutableStateOf<String?>(null) }

    var phase by remember { mutableStateOf(MeasurePhase.MEASURING) }
    var result by remember { mutableStateOf<HeartRepository.HealthSample?>(null) }
    var error by remember { mutableStateOf<MeasureError?>(null) }
    var attempt by remember { mutableIntStateOf(0) }

    // Leaving the screen while the ring measures stops the measurement (DisposableEffectFactory's StopAction).
    DisposableEffect(measurement) {
        onDispose {
            val ring = deviceId
            if (phase == MeasurePhase.MEASURING && measurement != null && ring != null) {
                MeasureController.measure(ring, measurement, false)
            }
        }
    }

    LaunchedEffect(attempt) {
        phase = MeasurePhase.MEASURING
        result = null
        error = null
        // The ring measured is the first connected one, looked up again on each attempt.
        deviceId = DeviceConnectController.getConnections().firstOrNull()?.mac
        val failure = runMeasurement(deviceId, measurement) { result = it }
        if (failure == null && result != null) {
            phase = MeasurePhase.DONE
        } else {
            error = failure ?: MeasureError.NO_DATA
            phase = MeasurePhase.FAILED
        }
    }

    val colors = ThemeProvider.colorsLocal.current as ThemeColors
    val muted = Color(colors.textMuted.toULong())
    Column(Modifier.fillMaxSize()) {
        Components.TopBar(title, onBack, description = stringResource(R.string.main_common_back))
        Column(
            Modifier.fillMaxSize().padding(horizontal = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (phase) {
                MeasurePhase.MEASURING -> {
                    PulseIndicator(color)
                    Text(stringResource(R.string.main_measure_realtime), Modifier.padding(top = 20.dp), color = muted, fontSize = 13.sp)
                    Text(formatValue(result, measurement, deviceId, false), color = Color(colors.text.toULong()), fontSize = 40.sp, fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.main_measure_hint, title), Modifier.padding(top = 16.dp), color = muted, fontSize = 15.sp)
                    LinearProgressIndicator(
                        Modifier.padding(top = 20.dp).width(220.dp),
                        color = color,
                        trackColor = Color(colors.accentDark.toULong()).copy(alpha = 0.1f),
                    )
                    TextAction(stringResource(R.string.main_measure_cancel), onBack, 30.dp)
                }
                MeasurePhase.DONE -> {
                    LabelChip(Color(colors.accentDark.toULong()), "\u2713")
                    Text(stringResource(R.string.main_measure_result), Modifier.padding(top = 18.dp), color = muted, fontSize = 13.sp)
                    Text(formatValue(result, measurement, deviceId, true), color = Color(colors.text.toULong()), fontSize = 40.sp, fontWeight = FontWeight.Bold)
                    Components.ActionItem(stringResource(R.string.main_common_done), Modifier.padding(top = 26.dp).width(260.dp), color = l1.z0_2(color.value.toLong()), onClick = onBack)
                }
                MeasurePhase.FAILED -> {
                    val (titleRes, bodyRes) = when (error) {
                        MeasureError.NO_DEVICE -> R.string.main_health_not_connected_title to R.string.main_measure_err_no_device_body
                        MeasureError.UNSUPPORTED -> R.string.main_measure_err_unsupported_title to R.string.main_measure_err_unsupported_body
                        MeasureError.DISCONNECTED -> R.string.main_measure_err_disconnected_title to R.string.main_measure_err_disconnected_body
                        MeasureError.NOT_WORN -> R.string.main_measure_err_not_worn_title to R.string.main_measure_err_not_worn_body
                        else -> R.string.main_measure_err_no_data_title to R.string.main_measure_err_no_data_body
                    }
                    LabelChip(Color(0xFFE8683C), "!")
                    Text(stringResource(titleRes), Modifier.padding(top = 18.dp), color = Color(colors.text.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(stringResource(bodyRes), color = muted, fontSize = 13.sp, textAlign = TextAlign.Center)
                    // Retry is offered for every error except UNSUPPORTED.
                    if (error != MeasureError.UNSUPPORTED) {
                        Components.ActionItem(stringResource(R.string.main_measure_retry), Modifier.padding(top = 26.dp).width(260.dp), color = l1.z0_2(color.value.toLong()), onClick = { attempt++ })
                    }
                    TextAction(stringResource(R.string.main_common_back), onBack, 14.dp)
                }
            }
        }
    }
}

/**
 * One measurement: checks the ring, probes that it is worn, starts the ring's measurement and collects its
 * readings until the ring ends it (DeviceSessionBus) or [MEASURE_TIMEOUT_MS] passes. Null when it ran to the end.
 */
suspend fun runMeasurement(
    deviceId: String?,
    measurement: HeartRepository.Measurement?,
    onReading: (HeartRepository.HealthSample) -> Unit,
): MeasureError? {
    if (deviceId == null) return MeasureError.NO_DEVICE
    if (measurement == null) return MeasureError.UNSUPPORTED
    if (MeasureController.findDevice(deviceId) == null) return MeasureError.DISCONNECTED
    if (measurement != HeartRepository.Measurement.TEMPERATURE && !probeWorn(deviceId, deviceId, true)) {
        return MeasureError.NOT_WORN
    }
    return coroutineScope {
        val ended = CompletableDeferred<Unit>()
        val readings = launch {
            HeartRepository.samples()
                .filter { it.sensorKey.equals(deviceId, ignoreCase = true) && it.measurement == measurement }
                .collect { onReading(it) }
        }
        val end = launch {
            DeviceSessionBus.getFlow()
                .filter { it is DeviceSessionBus.SessionEvent && it.deviceId.equals(deviceId, ignoreCase = true) && it.type == measurement }
                .first()
            ended.complete(Unit)
        }
        if (!MeasureController.measure(deviceId, measurement, true)) {
            readings.cancel()
            end.cancel()
            return@coroutineScope if (MeasureController.findDevice(deviceId) == null) MeasureError.DISCONNECTED else MeasureError.UNSUPPORTED
        }
        withTimeoutOrNull(MEASURE_TIMEOUT_MS) { ended.await() }
        readings.cancel()
        end.cancel()
        val stillThere = MeasureController.findDevice(deviceId) != null
        MeasureController.measure(deviceId, measurement, false)
        if (!stillThere) MeasureError.DISCONNECTED else null
    }
}

/** A breathing dot in the metric's colour while the ring measures. */
@Composable
fun PulseIndicator(color: Color) {
    val transition = rememberInfiniteTransition(label = "pulse")
    val scale by transition.animateFloat(0.85f, 1.15f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "pulse")
    Box(Modifier.padding(top = 40.dp).size(120.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.size(96.dp).scale(scale).clip(CircleShape).background(color.copy(alpha = 0.18f)))
        Box(Modifier.size(56.dp).clip(CircleShape).background(color))
    }
}

/** A round badge with a symbol (the done tick, the error mark). */
@Composable
fun LabelChip(color: Color, symbol: String) {
    Box(Modifier.padding(top = 40.dp).size(72.dp).clip(CircleShape).background(color), contentAlignment = Alignment.Center) {
        ValueLabel(28.sp, symbol)
    }
}

/** White bold text of the given size. */
@Composable
fun ValueLabel(size: TextUnit, text: String) {
    Text(text, color = Color.White, fontSize = size, fontWeight = FontWeight.Bold)
}

/** A muted, bold, clickable line of text (cancel, back). */
@Composable
fun TextAction(text: String, onClick: () -> Unit, top: androidx.compose.ui.unit.Dp = 14.dp) {
    val colors = ThemeProvider.colorsLocal.current as ThemeColors
    Text(
        text,
        Modifier.padding(top = top).clickable { onClick() },
        color = Color(colors.textMuted.toULong()),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}
