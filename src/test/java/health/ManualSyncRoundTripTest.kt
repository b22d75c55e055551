package health

import app.health.sync.CloudApiProvider
import app.health.sync.CloudRecordParser
import app.health.sync.ManualCycleRecordRow
import app.health.sync.ManualCycleSettingRow
import app.health.sync.ManualGoalsRow
import app.health.sync.ManualMoodRow
import app.health.sync.ManualUploadRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import sd.ActiveMacRegistry
import standin.Backend
import standin.health.HealthBackend

/** Manual records: upload through ManualSyncApi, download again, CloudRecordParser reads back what was sent. */
class ManualSyncRoundTripTest {
    @Test
    fun uploadThenDownloadParses() = runBlocking {
        val backend = Backend().add(HealthBackend())
        ActiveMacRegistry.baseUrl = backend.start()
        try {
            val api = CloudApiProvider().invoke()!!
            val request = ManualUploadRequest(
                arrayListOf(ManualCycleRecordRow("2026-12-01", 1_764_547_200_000L, "valid", null, 10L, null)),
                ManualCycleSettingRow(30, 6, 11L),
                arrayListOf(ManualMoodRow("m1", "2026-12-16", "happy", "walk", 1_765_900_000_000L, 12L, null)),
                ManualGoalsRow(5.5, 9000, 60, 400, 13L),
            )
            val up = api.uploadManualRecords(request, null, null)
            assertEquals(true, up.success)
            val data = CloudRecordParser.parseSyncPayload(api.downloadManualRecords().data!!)
            assertEquals("2026-12-01", data.records[0].startDateKey)
            assertEquals(30, data.setting.cycleLength)
            assertEquals("happy", data.moods[0].mood)
            assertEquals(9000, data.goals.steps)
        } finally {
            backend.shutdown()
        }
    }
}
