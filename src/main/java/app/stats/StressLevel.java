package app.stats;

/** Relaxation (stress) bands by score (app/health4 Relaxation*Flow: 0-25, 26-50, 51-75, above). */
public enum StressLevel {
    HI_STRESS, TENSE, CALM, RELAXED
}
