/*
 * Wraps the chart inputs in an ActivityTrendChartBlock and passes it with the scope to w.k1_2.d.
 */
package chart

suspend fun ActivityTrendChartEffect(
    scope: x1.d0_2,
    pointCount: Int,
    smooth: Boolean,
    values: List<Float>,
    labelFormatter: (Float) -> String,
    state: s0.p1_2
) {
    // Only a count of exactly zero returns early.
    if (pointCount == 0) return
    val block = ActivityTrendChartBlock(
        scope, pointCount, smooth, values, labelFormatter, state
    )
    w.k1_2.d(scope, null, block)
}
