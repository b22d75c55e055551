/*
 * Stores cycle settings and cycle start records in the health database through the fatigue DAO,
 * and applies validity rules to start dates. Reads of the settings fall back to DEFAULT_SETTINGS,
 * and writes clamp both lengths into DateKeys ranges. A start is marked invalid when another start
 * falls within periodLength days of it. mergeEntries does this for one new date, while
 * reconcileEntries recomputes every record. Most writes then call ResultCache.register().
 */
package app.health.repository

import app.cache.ResultCache
import app.stats.DateKeys
import app.stats.StartDateKeyComparator
import com.oblanex.ai.health.data.database.HealthDatabase
import health.entity.CycleRecordEntity
import health.entity.CycleSettingEntity
import kotlin.math.abs

class CycleRepository(val database: HealthDatabase) {

    /**
     * Returns the stored row, or DEFAULT_SETTINGS when the DAO has none, so callers never get
     * null.
     */
    suspend fun loadSettings(): CycleSettingEntity = database.getFatigueDao().getSettings()
        ?: DEFAULT_SETTINGS

    /**
     * A null argument keeps the current value, and each length is clamped into its range, so a
     * cycleLength below DateKeys.offsetRange is raised to that range's lower bound. The row keeps
     * the current id and takes the current time.
     */
    suspend fun updateSettings(cycleLength: Int?, periodLength: Int?) {
        val current = loadSettings()
        val updated = CycleSettingEntity(
            current.id,
            (cycleLength ?: current.cycleLength).coerceIn(DateKeys.offsetRange),
            (periodLength ?: current.periodLength).coerceIn(DateKeys.altRange),
            System.currentTimeMillis()
        )
        database.getFatigueDao().upsertSetting(updated)
        ResultCache.register()
    }

    suspend fun markSynced(idempotencyKey: String) {
        val now = System.currentTimeMillis()
        database.getFatigueDao().markSynced(idempotencyKey, now, now)
        // Recomputes record validity after the sync flags change and before the cache is
        // registered.
        reconcileEntries()
        ResultCache.register()
    }

    suspend fun saveRecords(records: List<String>) {
        val dao = database.getFatigueDao()
        // The delete call is skipped for an empty list, but the settings are reset to
        // DEFAULT_SETTINGS in both cases.
        if (records.isNotEmpty()) dao.deleteCycleRecords(records)
        dao.upsertSetting(DEFAULT_SETTINGS)
    }

    suspend fun saveSelection(records: ArrayList<CycleRecordEntity>, setting: CycleSettingEntity?) {
        val dao = database.getFatigueDao()
        // The setting is written before reconciling so that reconcileEntries reads the new
        // periodLength.
        setting?.let { dao.upsertSetting(it) }
        if (records.isNotEmpty()) dao.insertRecords(records)
        reconcileEntries()
    }

    /**
     * Returns how many existing starts the new date invalidated. For example, with periodLength 5,
     * valid starts 3 days before and 5 days after the date give absolute differences of 3 and 5.
     * Only 3 is below 5, so that record is stored as invalid with invalidatedBy set to date, and 1
     * is returned.
     */
    suspend fun mergeEntries(date: String): Int {
        val targetMs = DateKeys.toMillis(date) ?: return 0 // Invalid, no change
        val setting = loadSettings()
        val dao = database.getFatigueDao()
        val records = dao.getAllRecords().map { DateKeys.Record(it.startDateKey, it.invalidatedBy, it.status == "valid") }
        val interval = setting.periodLength.coerceIn(DateKeys.altRange)
        var isDuplicate = false
        val toInvalidate = mutableListOf<DateKeys.Record>()

        for (rec in records) {
            if (rec.startDateKey == date && rec.valid) {
                isDuplicate = true
            }
            // Records already keyed by date are not invalidated here, because the row written for
            // date below carries the same key.
            if (rec.valid && rec.startDateKey != date) {
                val startDiff = DateKeys.daysBetween(rec.startDateKey, date)
                if (startDiff != null && abs(startDiff) < interval) {
                    toInvalidate.add(DateKeys.Record.copyWith(rec, false, date))
                }
            }
        }

        val newRecord = DateKeys.Record(date, null, true)
        val result = DateKeys.NewStartResult(ArrayList(toInvalidate), newRecord, isDuplicate)
        val now = System.currentTimeMillis()
        val entitiesToUpsert = toInvalidate.map {
            CycleRecordEntity(
                it.startDateKey,
                DateKeys.toMillis(it.startDateKey) ?: 0L,
                "invalid",
                it.invalidatedBy,
                now,
                null
            )
        } + CycleRecordEntity(
            date,
            targetMs,
            "valid",
            null,
            now,
            null
        )

        dao.insertRecords(entitiesToUpsert)
        ResultCache.register()
        return result.invalidated.size
    }

    suspend fun reconcileEntries() {
        val dao = database.getFatigueDao()
        val existing = dao.getAllRecords()
        if (existing.isEmpty()) return

        val setting = loadSettings()
        val records = existing.map { DateKeys.Record(it.startDateKey, it.invalidatedBy, it.status == "valid") }
        val interval = setting.periodLength.coerceIn(DateKeys.altRange)
        val sorted = records.sortedWith(StartDateKeyComparator<DateKeys.Record>())
        // Every record first becomes valid with no invalidatedBy, so earlier results are
        // discarded. Records that share a key collapse into one map entry.
        val updatedMap = sorted.associateBy { it.startDateKey }.mapValues { DateKeys.Record.copyWith(it.value, true, null) }.toMutableMap()

        // For each ordered pair, inner is invalidated by outer when daysBetween(inner, outer) lies
        // in 0 until interval, for example 0 to 4 when interval is 5. Changes apply at once, so
        // later checks skip an inner that is already invalid, while outer is used whatever its own
        // validity.
        for (outer in sorted) {
            for (inner in sorted) {
                val current = updatedMap[inner.startDateKey]
                if (current == null || !current.valid) continue
                if (inner.startDateKey == outer.startDateKey) continue
                val diff = DateKeys.daysBetween(inner.startDateKey, outer.startDateKey)
                if (diff != null && diff in 0 until interval) {
                    updatedMap[inner.startDateKey] = DateKeys.Record.copyWith(current, false, outer.startDateKey)
                }
            }
        }

        // Only rows whose status or invalidatedBy changed are written back, and they keep their
        // startMs, updatedAt and deletedAt.
        val entitiesToUpsert = existing.mapNotNull { record ->
            updatedMap[record.startDateKey]?.let { updated ->
                if (record.status != (if (updated.valid) "valid" else "invalid") || record.invalidatedBy != updated.invalidatedBy) {
                    CycleRecordEntity(
                        record.startDateKey,
                        record.startMs,
                        if (updated.valid) "valid" else "invalid",
                        updated.invalidatedBy,
                        record.updatedAt,
                        record.deletedAt
                    )
                } else null
            }
        }

        if (entitiesToUpsert.isNotEmpty()) {
            dao.insertRecords(entitiesToUpsert)
        }
    }

    companion object {
        /**
         * The defaults are id 1, cycleLength 28, periodLength 5 and timestamp 0.
         */
        @JvmField
        val DEFAULT_SETTINGS = CycleSettingEntity(
            1,
            28,
            5,
            0L
        )
    }
}
