package chart;

/**
 * How a piece's time label is placed under the sleep chart: start and end apart, or joined and centred.
 */
public enum TimeLabelMode {
    SPLIT,
    MERGED
}
