package app.stats;

/** Recovery bands by score (app/health4 RecoveryFlow/RecoveryRangeListFlow: 90-100, 80-89, 60-79, 45-59, 30-44, below). */
public enum RecoveryLevel {
    OPTIMAL, GOOD, NORMAL, MILD_DEFICIT, MODERATE_DEFICIT, SEVERE_DEFICIT
}
