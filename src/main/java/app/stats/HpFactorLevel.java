package app.stats;

/**
 * Activity-level factor of the health profile (CalorieCalculator.loadFactors: hp = the factor of the level whose code is the
 * profile's healthLevel, AVERAGE when none matches). The level table did not survive in the tree: only AVERAGE stands, with
 * the factor 1.0 that CalorieCalculator's comments give for it; every profile uses it until the owner restores the levels.
 */
public enum HpFactorLevel {
    AVERAGE(null, 1.0);

    public final Integer code;
    public final double factor;

    HpFactorLevel(Integer code, double factor) {
        this.code = code;
        this.factor = factor;
    }
}
