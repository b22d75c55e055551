package chart

suspend fun LineChartEffect(
    scope: x1.d0_2,
    pointCount: Int,
    smooth: Boolean,
    values: List<Float>,
    state: s0.p1_2
) {
    if (pointCount < 1) return

    // Smooth lines start scope.I0(30) in from the left; straight lines start at the edge.
    val startX = if (smooth) scope.I0(30) else 0f
    // width of the packed size (upper 32 bits) minus a small margin
    val endX = (scope.a() shr 32).toInt() - scope.I0(2)

    val block = LineChartBlock(
        startX, endX, pointCount, values, state
    )
    w.k1_2.d(scope, null, block)
}
