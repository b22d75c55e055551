package app.health.sync

import android.content.Context
import android.util.Log
import app.date.DateUtils
import app.health.repository.HealthRepository as HealthRepository2
import app.health2.LocalClock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Uploads each bound ring's stored history in compressed batches, one ring per
 * request. Every account/ring pair keeps its own upload cursor; a failed
 * request never advances it, and a run stops at the first ring that fails.
 */
class HealthUploader(
    private val context: Context,
    private val api: DeviceSyncApi,
    private val cycleStore: HealthRepository2
) {
    private val watermarkStore = UploadCursorStore(context)
    private val firstRoundStore = LogTagRegistry(context)
    private val limitStore = UploadLimitStore(context)
    private val ringSorter = RestoreConfig
    private val clock: () -> Long = System::currentTimeMillis
    /**
     * Compressed body cap: 1 * 1024 * 1024 = 1,048,576 bytes.
     */
    private val maxBodyBytes = 1 * 1024 * 1024

    // Start time of the last upload per "account/ring" key, used for the cooldown.
    private val lastUploadTimes = ConcurrentHashMap<String, Long>()

    /** Moves the ring's upload cursor forward to [watermark]; never moves it back. */
    private fun advanceWatermark(
        account: CloudAccount,
        ring: CloudRing,
        watermark: Long
    ) {
        val partition = account.partitionKey
        val ringId = ring.ringId
        // Keeps the cursor monotonic; an older or equal value is ignored.
        if (watermark > watermarkStore.getUploadCursor(partition, ringId)) {
            watermarkStore.setUploadCursor(watermark,partition,ringId)
        }
    }

    private suspend fun sendBatch(ring: CloudRing, compressed: ByteArray): Boolean {
        return try {
            val body = compressed.toRequestBody(MEDIA_TYPE_JSON)
            val envelope = api.uploadDevice(body)
            if (envelope.success == true) {
                val rejected = envelope.data?.rejected ?: 0
                if (rejected > 0) Log.w("HealthUpload", "upload ring=${ring.ringId} rejected=$rejected")
                true
            } else {
                // Rejected by the server: report failure so the cursor is not advanced.
                Log.w(
                    "HealthUpload",
                    "upload ring=${ring.ringId} failed envelope: ${envelope.error}"
                )
                false
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // On 413 the ring's persisted row limit is halved with a floor of 1, e.g. 1000 → 500
            // and 1 stays 1. Later batches use the smaller size.
            if (error is HttpException && error.code() == 413) {
                val ringId = ring.ringId
                limitStore.setUploadLimit( maxOf(1, limitStore.getUploadLimit(ringId) / 2),ringId)
                Log.w("HealthUpload", "upload ring=$ringId too large; rows per request → ${limitStore.getUploadLimit(ringId)}")
            } else {
                Log.w("HealthUpload", "upload ring=${ring.ringId} failed: $error")
            }
            false
        }
    }

    suspend fun uploadAll() {
        val account = SecureCredentialsReader.readCredentials(context)
        if (account==null) return
        // Rings are tried in ringSorter order; the first failing ring ends the run, so later rings
        // wait for the next run.
        for (ring in MacAddresses.getUniqueDevices(context, ringSorter)) {
            if (!uploadRing(account, ring)) {
                return
            }
        }
    }

    /**
     * Compresses and uploads one ring's history since its cursor and returns
     * whether to go on to the next ring.
     *
     * A failed request returns `false` without advancing the ring's cursor.
     * An empty window returns `true`.
     */
    private suspend fun uploadRing(account: CloudAccount, ring: CloudRing): Boolean {
        val partition = account.partitionKey
        val ringId = ring.ringId
        val cooldownKey = "$partition/$ringId"
        val lastUpload = lastUploadTimes[cooldownKey]
        // A ring still in its 30-minute cooldown is skipped but returns true so later rings still
        // run.
        if (lastUpload != null && clock() - lastUpload < UPLOAD_COOLDOWN) {
            return true
        }

        val dao = cycleStore.database.sourceDao()
        val storedWatermark = watermarkStore.getUploadCursor(partition,ringId)
        val isFirstRound = firstRoundStore.isFirstUploadRound(partition, ringId)
        // A first pass only reaches back one week from the start of today.
        val firstTakeWindowing = isFirstRound || storedWatermark == 0L
        val windowStart =
            if (firstTakeWindowing) DateUtils
                .startOfDay(LocalClock.nowLocalMillis()) -
                    WEEK_MILLIS
            else 0L
        // Read before collecting, so neither a batch's cursor nor the final cursor jump can pass
        // rows stored after this point: the tables are read one by one, and rows stored meanwhile
        // (a higher seq) are left to the next upload.
        val maxBatchStart = dao.getMaxStartTime(ring.deviceId)

        val samples = TrackSliceCompressor.collectSamples(
            database = dao,
            deviceId = ring.deviceId,
            minStartTime = storedWatermark,
            minWindowStart = windowStart
        ).filter { it.start <= maxBatchStart }
        if (samples.isEmpty()) {
            return true
        }
        // The flag is set before sending, so a run that fails mid-way keeps the one-week window
        // next time even though the cursor is no longer 0.
        if (firstTakeWindowing && !isFirstRound) {
            firstRoundStore.setFirstUploadRound(true, partition, ringId)
        }

        var sentAny = false
        var index = 0
        while (index < samples.size) {
            // Persisted per-ring limit, capped by the rows still left.
            val batchRows = minOf(limitStore.getUploadLimit(ringId), samples.size - index)
            var batchBytes = TrackSliceCompressor.compress(
                ringId,
                samples.subList(index, index + batchRows)
            )
            // Halve the batch until its compressed size fits the body limit;
            // a single row is sent as it is.
            var take = batchRows
            // Example: 800 rows over the cap retry as 400, then 200, and so on down to 1.
            while (batchBytes != null && batchBytes.size > maxBodyBytes && take > 1) {
                take /= 2
                batchBytes = TrackSliceCompressor.compress(
                    ringId,
                    samples.subList(index, index + take)
                )
            }
            // The cursor moves to the start of the last row in this batch.
            val batchStart = samples[index + take - 1].start
            if (batchBytes == null) {
                // Nothing to send for these rows: just move the cursor past them.
                advanceWatermark(account, ring, batchStart)
                index += take
                continue
            }
            if (!sentAny) {
                // Stamped before the first send, so a failed send still starts the cooldown; rings
                // with nothing to send get no stamp.
                lastUploadTimes[cooldownKey] = clock()
                sentAny = true
            }
            if (!sendBatch(ring, batchBytes)) {
                // Stop here; this ring's cursor stays where it was.
                return false
            }
            advanceWatermark(account, ring, batchStart)
            index += take
        }

        // With 60,000 or more rows collected, the flag stays and the next run repeats the windowed
        // pass from the advanced cursor.
        if (firstTakeWindowing && samples.size < MAX_BATCH_ROWS) {
            // First pass done: move the cursor to the newest stored row and
            // clear the first-round flag.
            if (maxBatchStart > 0) advanceWatermark(account, ring, maxBatchStart)
            firstRoundStore.removeFirstUploadRound(partition, ringId)
        }
        return true
    }

    companion object {
        private val MEDIA_TYPE_JSON = "application/json".toMediaType()
        /**
         * 30 minutes.
         */
        private const val UPLOAD_COOLDOWN = 1_800_000L
        /**
         * 7 days.
         */
        private const val WEEK_MILLIS = 604_800_000L
        private const val MAX_BATCH_ROWS = 60_000
    }
}
