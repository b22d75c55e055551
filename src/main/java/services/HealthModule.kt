package services

import android.content.Context
import app.health.database.HealthDatabaseProvider
import app.health.repository.CycleRepository
import app.health.repository.HealthRepository
import app.healthsync.SyncSequence

/**
 * The health data singletons: one HealthRepository (vitals, activity) and one CycleRepository over
 * the one health database. context is set at start-up.
 */
object HealthModule {
    @JvmField
    var context: Context? = null

    private val vitalsRepository: HealthRepository by lazy {
        val ctx = checkNotNull(context) { "HealthModule.context is not set" }
        HealthRepository(HealthDatabaseProvider.INSTANCE.getDatabase(ctx), SyncSequence.factory.getInstance(ctx))
    }

    private val cycleRepository: CycleRepository by lazy { CycleRepository(vitalsRepository.database) }

    @JvmStatic
    fun vitals(): HealthRepository = vitalsRepository

    @JvmStatic
    fun cycleData(): CycleRepository = cycleRepository
}
