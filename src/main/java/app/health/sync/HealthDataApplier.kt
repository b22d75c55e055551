/*
 * Moves health data between local storage and sync payloads. fetchSnapshot reads cycle records,
 * cycle settings, moods and activity goals into one ManualLocalData. applyRestore merges a
 * downloaded ManualRemoteData into those stores one domain at a time, and a remote entry wins only
 * when its updatedAt is strictly newer. applySnapshot clears a snapshot's moods and resets the
 * goals. Every store is reached through CycleRepository, MoodRecordStore or ActivityGoals, using
 * the same Context.
 */
package app.health.sync

import android.content.Context
import health.entity.CycleRecordEntity
import health.entity.CycleSettingEntity
import app.records.ActivityGoals
import app.records.MoodRecord
import app.records.MoodRecordStore
import app.health.repository.CycleRepository
import app.stats.DateKeys

class HealthDataApplier(private val context: Context, private val cycles: CycleRepository) {
    /**
     * Hands the snapshot's cycle record keys to the repository, drops the snapshot's
     * moods from the mood store and resets the activity goals to their defaults with
     * a zero updatedAt.
     */
    suspend fun applySnapshot(snapshot: ManualLocalData) {
        // 1. Calendar records, by start date key.
        val entities = snapshot.records.map { it.startDateKey }
        // The repository receives only the date keys, not the full record entities.
        cycles.saveRecords(entities)
        // 2. Moods: keep only the stored records whose id is not in the snapshot.
        val deleteIds = snapshot.moods.map { it.id }
        @Suppress("UNCHECKED_CAST") val remaining = MoodRecordStore.loadRecords(context) as List<MoodRecord>
        val removeIds = deleteIds.toSet()
        MoodRecordStore.saveRecords(context, remaining.filter { it.id !in removeIds })
        // 3. Activity goals: every goal back to its default, updatedAt zeroed.
        @Suppress("UNCHECKED_CAST") val defaults = ActivityGoals.defaultGoals as Map<String, Float>
        ActivityGoals.saveGoals(
            context,
            defaults.getValue("steps").toFloat(),
            defaults.getValue("calories").toFloat(),
            defaults.getValue("distance").toFloat(),
            defaults.getValue("duration").toFloat(),
            0L,
        )
    }

    /**
     * Merges the remote data into local storage per domain; a remote entry only
     * replaces the local one when its updatedAt is newer.
     */
    suspend fun applyRestore(data: ManualRemoteData) {
        // Local state is read once up front, so every newer-wins comparison below is made against
        // this single read.
        val snapshot = fetchSnapshot()
        val records = data.records
        val setting = data.setting
        // The cycle domain is written only when the payload carries records or a setting;
        // otherwise saveSelection is never called.
        if (records != null || setting != null) {
            val localByDate = snapshot.records.associateBy { it.startDateKey }
            val merged = ArrayList<CycleRecordEntity>()
            for (remote in records.orEmpty()) {
                val local = localByDate[remote.startDateKey]
                // The comparison is strict: remote 100 against local 100 keeps the local entry,
                // while remote 101 replaces it. A date key with no local entry is always taken.
                val entity = if (local == null || remote.updatedAt > local.updatedAt) {
                    val startMs =
                        DateKeys.toMillis(remote.startDateKey) ?: remote.startMs
                    // Any status other than "invalid", including unknown values, is stored as
                    // "valid".
                    val status = if (remote.status == "invalid") "invalid" else "valid"
                    CycleRecordEntity(
                        remote.startDateKey,
                        startMs,
                        status,
                        remote.invalidatedBy,
                        remote.updatedAt,
                        remote.deletedAt,
                    )
                } else {
                    null
                }
                // merged holds only the remote entries that won, not the untouched local ones.
                if (entity != null) {
                    merged.add(entity)
                }
            }
            val mergedSetting: CycleSettingEntity? =
                if (setting != null && setting.updatedAt > snapshot.setting.updatedAt) {
                    CycleSettingEntity(
                        snapshot.setting.id,
                        setting.cycleLength.coerceIn(DateKeys.offsetRange),
                        setting.periodLength.coerceIn(DateKeys.altRange),
                        setting.updatedAt,
                    )
                } else {
                    null
                }
            // This call can receive an empty list, a null setting, or both.
            cycles.saveSelection(merged, mergedSetting)
        }
        val moods = data.moods
        if (moods != null) {
            val local = snapshot.moods
            // Local order is preserved. Remote ids not found locally are appended at the end, and
            // the map is presized for both lists.
            val mergedById =
                local.associateByTo(LinkedHashMap<String, MoodRecord>(local.size + moods.size)) { it.id }
            for (remote in moods) {
                val localRecord = mergedById[remote.id]
                // On equal updatedAt the local mood stays.
                if (localRecord != null && remote.updatedAt <= localRecord.updatedAt) {
                    continue
                }
                // Only the first 80 characters of the note are kept, and deletedAt is copied as
                // is, so deleted moods stay in the list.
                mergedById[remote.id] = MoodRecord(
                    remote.id,
                    remote.dateKey,
                    remote.mood,
                    remote.note.take(80),
                    remote.time,
                    remote.updatedAt,
                    remote.deletedAt,
                )
            }
            // The whole merged set is written back, local-only moods included.
            MoodRecordStore.saveRecords(context, mergedById.values.toList())
        }
        val goals = data.goals
        if (goals != null) {
            val remoteUpdatedAt = goals.updatedAt
            // The remote goals must be newer than the stamp from fetchSnapshot, and the saved
            // stamp is the remote one.
            if (remoteUpdatedAt > snapshot.goalsUpdatedAt) {
                ActivityGoals.saveGoals(
                    context,
                    goals.steps.toFloat(),
                    goals.calories.toFloat(),
                    goals.distanceKm.toFloat(),
                    goals.durationMin.toFloat(),
                    remoteUpdatedAt,
                )
            }
        }
    }

    suspend fun fetchSnapshot(): ManualLocalData {
        val records = cycles.database.cycleRecordDao().getAllRecords()
        val setting = cycles.loadSettings()
        @Suppress("UNCHECKED_CAST") val moods = MoodRecordStore.loadRecords(context) as List<MoodRecord>
        val goals = ActivityGoals.getGoals(context)
        val activityPrefs = context.getSharedPreferences("mx_activity_goals", 0)
        // Without a stored stamp, goals that differ from the defaults count as changed now.
        val goalsUpdatedAt = if (activityPrefs.contains("updatedAt")) {
            activityPrefs.getLong("updatedAt", 0L)
        } else {
            // When no stamp is stored, changed goals are stamped with the current time and default
            // goals with zero. The result is written back, so later calls read the stored value
            // instead.
            var e = 0L
            val hasCustomizedGoals = ActivityGoals.goalKeys.any { key ->
                val value = ActivityGoals.getGoal(context, key)
                val default = (ActivityGoals.defaultGoals as Map<*, *>)[key]
                // A key with no default counts as changed.
                !(default != null && value == default)
            }
            when {
                hasCustomizedGoals -> System.currentTimeMillis()
                else -> e
            }.also { activityPrefs.edit().putLong("updatedAt", it).apply() }
        }
        return ManualLocalData(
            records = records,
            setting = setting,
            moods = moods,
            goals = goals,
            goalsUpdatedAt = goalsUpdatedAt,
        )
    }
}
