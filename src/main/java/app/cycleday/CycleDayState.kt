package app.cycleday

/**
 * The kind of a day in the cycle calendar (what CycleStateResolver returns). chart.ChartColors maps it to its colour
 * by ordinal: PERIOD, PREDICTED, OVULATION, FERTILE, then NONE (neutral). The same enum is named
 * `chart.ChartContent2` in ChartColors' callers and `BloodOxygenInsertTransaction` in chart/CalendarKt.kt.
 */
enum class CycleDayState { PERIOD, PREDICTED, OVULATION, FERTILE, NONE }
