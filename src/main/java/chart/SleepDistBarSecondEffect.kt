/*
 * Builds a sizer and a painter for the sleep-stage bars, both holding the same two holders, and
 * passes them with the scope to w.d0_2.e.
 */
package chart

suspend fun SleepDistBarSecondEffect(
    scope: x1.d0_2,
    bars: ArrayList<*>,
    selectedStage: s0.s1_2<*>,
    stageTypes: List<Int>,
    durations: List<Int>,
    segments: List<PieceLabel>,
    barHeight: s0.s1_2<*>,
    barOffset: s0.s1_2<*>,
    barColor: s0.s1_2<*>,
    barWidth: s0.s1_2<*>,
    labelAlpha: s0.s1_2<*>,
    labelOffset: s0.s1_2<*>
) {
    // Nothing is built when bars is empty.
    if (bars.isEmpty()) return

    val ctxHolder = kg.w_2().apply { f = true }
    // The sizer and painter get these same instances, so f is shared between them; zoom starts at
    // DistZoom.DEFAULT.
    val distZoomHolder = kg.a0_2<DistZoom>().apply { f = DistZoom.DEFAULT }

    val sizer = SleepDistBarSizer(
        ctxHolder, scope, distZoomHolder, selectedStage, stageTypes,
        durations, segments, barHeight, barOffset, barColor
    )

    val painter = SleepDistBarPainter(
        ctxHolder, distZoomHolder, scope, bars, barOffset, stageTypes,
        durations, segments, barHeight, barColor, barWidth, labelAlpha,
        labelOffset, selectedStage
    )

    w.d0_2.e(scope, sizer, painter)
}
