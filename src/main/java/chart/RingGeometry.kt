package chart

/** Where a donut ring lies: centre, radius, and the arc it spans (start and sweep in degrees). */
data class RingGeometry(
    val centerX: Float,
    val centerY: Float,
    val radius: Float,
    val startAngle: Float,
    val sweepAngle: Float,
)
