@file:JvmName("NiceAxisKt")

package chart

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * A y axis over values, widened to bounds when given, floored/ceiled to whole units and at least one unit tall,
 * rounded to `decimals` places, with 4 or 5 ticks (LineChartKt2.buildYAxis is its decompiled default-argument form).
 * No data and no bounds give the axis 0 to 1.
 */
fun niceAxis(values: List<Float>, decimals: Int, bounds: ClosedFloatingPointRange<Float>?, defaults: Int): YAxis {
    // defaults is the compiled default-argument mask callers pass (12, 8): bit 4 selects 5 ticks instead of 4.
    val ticks = if ((defaults and 4) != 0) 5 else 4
    if (values.isEmpty() && bounds == null) {
        return YAxis(0.0f, 1.0f, ticks, decimals)
    }
    val minValue = values.minOrNull() ?: bounds!!.start
    val maxValue = values.maxOrNull() ?: bounds!!.endInclusive
    // Bounds can only widen the floored and ceiled data range, never narrow it.
    var floorMinVal = minOf(floor(minValue), bounds?.start ?: Float.MAX_VALUE)
    var ceilMaxVal = maxOf(ceil(maxValue), bounds?.endInclusive ?: -Float.MAX_VALUE)
    // keep the axis at least one unit tall
    if (ceilMaxVal - floorMinVal < 1.0f) {
        val bandCenter = (floorMinVal + ceilMaxVal) / 2.0f
        ceilMaxVal = 0.5f + bandCenter
        floorMinVal = bandCenter - 0.5f
    }
    val scale = 10.0.pow(decimals.toDouble()).toFloat()
    return YAxis((floorMinVal * scale).roundToInt() / scale, (ceilMaxVal * scale).roundToInt() / scale, ticks, decimals)
}
