/*
 * Bundles the sleep-stage bar data and the s0.s1_2 holders into a SleepDistBarBlock, then passes
 * it with the scope to w.k1_2.d.
 */
package chart

suspend fun SleepDistBarEffect(
    scope: x1.d0_2,
    bars: ArrayList<*>,
    stageTypes: List<Int>,
    durations: List<Int>,
    segments: List<PieceLabel>,
    selectedStage: s0.s1_2<*>,
    barHeight: s0.s1_2<*>,
    barOffset: s0.s1_2<*>,
    barColor: s0.s1_2<*>,
    barWidth: s0.s1_2<*>,
    labelAlpha: s0.s1_2<*>,
    labelOffset: s0.s1_2<*>
) {
    // An empty bar list returns before any block is built.
    if (bars.isEmpty()) return
    val block = SleepDistBarBlock(
        scope, bars, stageTypes, durations, segments, selectedStage,
        barHeight, barOffset, barColor, barWidth, labelAlpha, labelOffset
    )
    w.k1_2.d(scope, null, block)
}
