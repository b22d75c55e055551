package stats;

/** Mood bands (app/health4/HealthRepository.toMoodSamples: 0-29, 30-59, 60-79, 80-100). */
public final class MoodStats {
    private MoodStats() {
    }

    public enum MoodLevel {
        DEPRESSED, LOW, STABLE, JOYFUL
    }
}
