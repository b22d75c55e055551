package app.health.sync

import android.content.Context
import android.util.Log
import app.date.DateUtils
import app.health.repository.HealthRepository as HealthRepository2
import app.health2.LocalClock
import java.util.Calendar

/**
 * Restores each ring's history in month-sized chunks, saving the covered range after every chunk
 * so an interrupted restore resumes where it stopped.
 */
class HealthRestorer(
    private val context: Context,
    private val api: DeviceSyncApi,
    private val db: HealthRepository2,
) {
    private val rangeStore = RestoreRangeStore(context)
    private val dayStore = UploadCursorStore(context)
    private val dataSource = RestoreConfig
    private val ringDownloader = HealthSyncer(db)

    suspend fun restoreAll() {
        // Without stored credentials nothing is restored.
        val creds = SecureCredentialsReader.readCredentials(context) ?: return
        restoreAll(creds, MacAddresses.getUniqueDevices(context, dataSource))
    }

    private suspend fun restoreAll(
        creds: CloudAccount,
        rings: List<CloudRing>,
    ) {
        if (rings.isEmpty()) return
        val queries = db.database.healthSyncQueries()
        // With no synced data left, clear the stored restore ranges so
        // every ring is downloaded again from scratch.
        if (!queries.hasSyncedData()) {
            val restorePrefs = RestorePrefs.prefs(context)
            val prefs = restorePrefs.edit()
            restorePrefs.all.keys.filter { it.startsWith("restore_range/") }
                .forEach(prefs::remove)
            prefs.apply()
        }
        // Rings are restored one after another.
        for (ring in rings) restoreRing(creds, ring)
    }

    // Moves this ring's upload cursor forward to just before its first
    // record after the cursor, or to its newest record when there is no
    // such record. The cursor is never moved back.
    suspend fun syncRing(creds: CloudAccount, ring: CloudRing) {
        val ringPrefix = creds.partitionKey
        val queries = db.database.healthSyncQueries()
        val cursor = dayStore.getUploadCursor(ringPrefix, ring.ringId)
        val newestStamp = queries
            .latestTimestamp(ring.deviceId)
        if (newestStamp <= cursor) return
        val firstPost = queries
            .firstTimestampAfter(ring.deviceId, cursor)
        val floor = if (firstPost != null) {
            // Example: cursor 100, first record after it 150 and newest 300 give a new cursor of
            // 149.
            minOf(newestStamp, firstPost - 1)
        } else newestStamp
        if (floor > cursor) {
            dayStore.setUploadCursor(floor, ringPrefix, ring.ringId)
        }
    }

    suspend fun downloadDay(
        ring: CloudRing,
        macMap: Map<String, String>,
        range: Range,
        emptyMonths: Set<String>,
    ): Boolean {
        val monthKey = range.from.substring(0, 7)
        // A month the summary reports as empty counts as downloaded without any request.
        if (monthKey in emptyMonths) return true
        val result = runCatching {
            api.downloadDevice(range.from, range.to, ring.ringId)
        }.onFailure { e ->
            Log.w("HealthRestore", "download failed ring=${ring.ringId} ${range.from}..${range.to}: $e")
        }.getOrNull()
        // A thrown error or unsuccessful response returns false, so the caller stops before
        // advancing the stored range.
        val data = result?.takeIf { it.success == true }?.data ?: return false
        ringDownloader.syncRecords(macMap, data, LocalClock.nowLocalMillis())
        return true
    }

    suspend fun restoreRing(creds: CloudAccount, ring: CloudRing) {
        val nowMs = LocalClock.nowLocalMillis()
        val today = DateUtils.INSTANCE.formatDay(nowMs)
        // If the summary call fails, the fallback earliest day is used and no month is skipped.
        val query2 = runCatching { api.getDeviceSummary(ring.ringId).takeIf { it.success == true }?.data }.getOrNull()
        // Accept the backend's earliest date only if it is a valid day that
        // survives a parse/format round trip and is not after today;
        // otherwise go back 365 days from today.
        val earliest = query2?.earliestDate?.takeIf { it.length == 10 && DateUtils.INSTANCE.parseDay(it)?.let(DateUtils.INSTANCE::formatDay) == it && it <= today } ?: DateUtils.INSTANCE.parseDay(today)?.let {
            val cal = DateUtils.newUtcCalendar()
            cal.timeInMillis = it
            cal.add(Calendar.DAY_OF_MONTH, -365)
            DateUtils.INSTANCE.formatDay(cal.timeInMillis)
        } ?: today
        val emptyMonths = query2?.months?.filter { it.count == 0L }?.mapNotNull { it.month }?.toSet() ?: emptySet()
        val macMap = mapOf(ring.ringId to ring.deviceId)
        // With no stored range, the restore starts at today with backfill still pending.
        var range = rangeStore.getRestoreRange(creds.partitionKey, ring.ringId)
            ?: RestoreRangeStore.RestoreProgress(from = today, to = today, backfillDone = false)

        // Phase 1: forward download from the stored end of the range up to
        // today, one month per step
        var forwardFrom = range.to
        while (forwardFrom <= today) {
            // Each chunk runs from forwardFrom to the end of its month, e.g. from the 15th of a
            // 30-day month to the 30th.
            val yearMonth = DateUtils.INSTANCE.parseDay("${forwardFrom.substring(0, 8)}01")
            val monthTo = if (yearMonth != null) {
                val cal = DateUtils.newUtcCalendar()
                cal.timeInMillis = yearMonth
                cal.add(Calendar.MONTH, 1)
                cal.add(Calendar.DAY_OF_MONTH, -1)
                DateUtils.INSTANCE.formatDay(cal.timeInMillis)
            } else {
                forwardFrom
            }
            val monthEnd = minOf(monthTo, today)
            // The stored end day is fetched again on every run, so a partly recorded last day is
            // refreshed.
            val ok = downloadDay(ring, macMap, Range(forwardFrom, monthEnd), emptyMonths)
            // A failed chunk ends this ring's restore and leaves its upload cursor unchanged.
            if (!ok) return
            range = range.copy(to = monthEnd)
            rangeStore.putRestoreRange(creds.partitionKey, ring.ringId, range)
            forwardFrom = DateUtils.INSTANCE.parseDay(monthEnd)?.let {
                val cal = DateUtils.newUtcCalendar()
                cal.timeInMillis = it
                cal.add(Calendar.DAY_OF_MONTH, 1)
                DateUtils.INSTANCE.formatDay(cal.timeInMillis)
            } ?: monthEnd
        }

        // Phase 2: backward download earliest..from (one month per write,
        // same interruption granularity as forward)
        if (!range.backfillDone) {
            // String comparison orders days correctly only because they share one fixed-width
            // format.
            while (range.from > earliest) {
                val prevTo = DateUtils.INSTANCE.parseDay(range.from)?.let {
                    val cal = DateUtils.newUtcCalendar()
                    cal.timeInMillis = it
                    cal.add(Calendar.DAY_OF_MONTH, -1)
                    DateUtils.INSTANCE.formatDay(cal.timeInMillis)
                } ?: range.from
                // Month-sized chunks, starting no earlier than the earliest date.
                val chunkFrom = maxOf(earliest, "${prevTo.substring(0, 8)}01")
                val ok = downloadDay(ring, macMap, Range(chunkFrom, prevTo), emptyMonths)
                if (!ok) return
                range = range.copy(from = chunkFrom)
                rangeStore.putRestoreRange(creds.partitionKey, ring.ringId, range)
            }
            // Reached only when every backward chunk succeeded.
            range = range.copy(backfillDone = true)
            rangeStore.putRestoreRange(creds.partitionKey, ring.ringId, range)
        }
        // Update this ring's upload cursor after the restore.
        syncRing(creds, ring)
    }
}
