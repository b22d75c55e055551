package stats;

/** Body-battery (energy) bands (app/health4/HealthRepository.toEnergySamples: 80-100, 60-79, 40-59, 20-39, 0-19). */
public enum EnergyLevel {
    ENERGETIC, STABLE, MILD_FATIGUE, SEVERE, LOW_ENERGY
}
