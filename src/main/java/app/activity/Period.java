package app.activity;

/** The span a health or sleep view shows: one day, one week or one month. */
public enum Period {
    DAY,
    WEEK,
    MONTH
}
