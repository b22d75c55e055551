package chart;

/**
 * What LineChartKt.LineChart draws: a smooth line over the day (LINE) or one bar per entry (BAR).
 */
public enum ChartType {
    LINE,
    BAR
}
