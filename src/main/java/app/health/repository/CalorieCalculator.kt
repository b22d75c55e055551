package app.health.repository

import app.health3.HealthProfileCache
import app.stats.EnergyCalculator
import app.stats.HpFactorLevel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.pow

/**
 * Anthropometrics loader + calorie factor calculator.
 *
 * Loads the user profile (birthDate/weight/height/gender/activity level) from
 * [HealthProfileCache] and computes a compound [Factors] multiplier.
 */
object CalorieCalculator {

    /** Calorie profile plus its source: "real" when weight, height and age are known, else "default". */
    data class CalorieProfile(val profile: EnergyCalculator.Profile, val source: String)

    /** Result: compound calorie multiplier + its components. */
    data class Factors(
        /** Compound multiplier, clamped to [0.7, 1.35]. */
        val kall: Double,
        /** BMR component: sex-aware Mifflin-St Jeor relative to a reference value. */
        val bmr: Double,
        /** Activity-level factor of the profile's level. */
        val hp: Double,
    )

    /** Derive age in whole years (clamped to 1..120) from a yyyy-MM-dd birth date. */
    fun ageFromBirthDate(birthDate: String?): Int? {
        if (birthDate.isNullOrBlank()) return null
        return try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            // Locale.US keeps parsing independent of the device locale.
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date = fmt.parse(birthDate) ?: return null
            val cal = Calendar.getInstance().apply { time = date }
            val today = Calendar.getInstance()
            var age = today.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
            // Subtracts one when this year's birthday has not yet been reached.
            if (today.get(Calendar.MONTH) < cal.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH))
            ) age -= 1
            // A future birth date yields 1 rather than zero or a negative age.
            age.coerceIn(1, 120)
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun loadProfile(nowMs: Long): CalorieProfile {
        val realProfile = HealthProfileCache.getProfile(nowMs)
        val age = ageFromBirthDate(realProfile?.birthday)
        // Gender and activity level do not affect the source label.
        val live = if (realProfile?.weight != null &&
            realProfile.height != null &&
            age != null
        ) "real" else "default"

        // Missing values fall back to 70 kg, 175 cm and 30 years.
        val profile = EnergyCalculator.Profile(
            realProfile?.weight ?: 70.0,
            realProfile?.height ?: 175,
            age ?: 30,
            realProfile?.gender,
        )
        // Fields fall back one by one, so a "default" profile can still carry a real weight or
        // height.
        return CalorieProfile(profile, live)
    }

    /**
     * Compute a compound calorie multiplier from the profile's anthropometrics and
     * activity level. Missing values fall back to 70 kg, 175 cm and 30 years.
     *
     * kall = bmr * intensity * (weight / 60)^0.25 / (1 - (age - 30) * 0.002) / hp^0.5,
     * clamped to [0.7, 1.35].
     */
    suspend fun loadFactors(nowMs: Long): Factors {
        val real = HealthProfileCache.getProfile(nowMs)
        val gender = real?.gender                  // 2 selects the female formula
        val weight = real?.weight ?: 70.0
        val height = real?.height ?: 175
        val age = ageFromBirthDate(real?.birthday) ?: 30
        // Mifflin-St Jeor BMR divided by a fixed reference, clamped to [0.7, 1.3];
        // the female variant is additionally scaled by 0.95.
        val bmrFactor = if (gender == 2) {
            ((height * 6.25 + 10 * weight - age * 5 - 161) / 1281.5).coerceIn(0.7, 1.3) * 0.95
        } else {
            ((height * 6.25 + 10 * weight - age * 5 + 5) / 1648.75).coerceIn(0.7, 1.3)
        }
        val hpLevel = real?.healthLevel
        // A null or unmatched level code uses AVERAGE.
        val hpFactor = HpFactorLevel.entries.firstOrNull { it.code == hpLevel }?.factor
            ?: HpFactorLevel.AVERAGE.factor
        // (14.667 + 68) / 95 ≈ 0.870, so this is always clamped to 0.95.
        val intensityFactor = ((44 / 3.0 + 68) / 95.0).coerceIn(0.95, 1.05)
        val weightFactor = (weight / 60.0).pow(0.25)
        // Age is at most 120, so this stays at or above 0.82 and never reaches zero. Age 80 gives
        // 0.9.
        val ageFactor = 1.0 - (age - 30) * 0.002
        val hpSafe = hpFactor.pow(0.5)
        // Default male profile with an hp factor of 1.0: 1.0 × 0.95 × 1.039 ≈ 0.987.
        val kall = (1.0 * bmrFactor * intensityFactor * weightFactor / ageFactor / hpSafe).coerceIn(0.7, 1.35)
        return Factors(
            kall = kall,
            bmr = bmrFactor,
            hp = hpFactor,
        )
    }

    suspend fun loadKallFactor(nowMs: Long): Double = loadFactors(nowMs).kall

    /** Kall factor for the current time. */
    suspend fun loadKallFactorNow(): Double = loadKallFactor(System.currentTimeMillis())

}
