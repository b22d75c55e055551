package app.health.sync3

import android.util.Log
import app.health.repository.HealthRepository
import app.health.repository.SaveBloodOxygenAction
import app.health.repository.SaveBloodPressureAction
import app.health.repository.SaveFatigueFunction
import app.health.repository.SaveHeartRateFunction
import app.health.repository.SaveHrvFunction
import app.health.repository.SaveMotionFunction
import app.health.repository.SaveTemperatureFunction
import app.health.dao.DeviceSyncDaoImpl
import app.health2.HealthEventSink
import health.entity.BloodOxygenEntity
import health.entity.BloodPressureEntity
import health.entity.FatigueEntity
import health.entity.HeartRateEntity
import health.entity.HrvEntity
import health.entity.MotionRecordEntity
import health.entity.TemperatureEntity
import app.date.DateUtils
import kotlinx.coroutines.launch

/**
 * Writes the samples that RecordParser reads from ring frames into the health database: one row
 * per device and timestamp, rewritten only when it changed (HealthRepository.putRow gives it the
 * next sync sequence), then tells HealthDataEvents.
 */
class HealthDataSinkImpl(private val repository: HealthRepository) : HealthEventSink {

    private val database get() = repository.database

    private fun write(kind: String, mac: String, block: suspend () -> Unit) {
        HealthDataDispatcher.scope.launch {
            try {
                block()
                HealthDataEvents.changes.tryEmit(Unit)
            } catch (e: Exception) {
                Log.e("HealthDataSink", "write $kind mac=$mac failed", e)
            }
        }
    }

    override fun onActivityDay(deviceId: String, timestamp: Long, metric0: Int, metric1: Int, metric2: Int, metric3: Int) =
        write("activity", deviceId) {
            repository.saveActivityRecord(deviceId, timestamp, metric0, metric1, metric2, metric3)
        }

    override fun onValueSample(value: Int, timestamp: Long, deviceId: String) = write("heartRate", deviceId) {
        val dao = database.getHeartRateDao()
        repository.putRow(
            findDup = { SaveHeartRateFunction(dao, deviceId, timestamp).invoke() as HeartRateEntity? },
            base = HeartRateEntity(value, timestamp, deviceId),
            withSeq = { e, s -> HeartRateEntity(e.deviceId, e.timestamp, e.heartRate, e.timeStr, s) },
            insert = { dao.insert(it) },
        )
    }

    override fun onTrendSample(value: Int, timestamp: Long, deviceId: String) = write("spo2", deviceId) {
        val dao = database.getBloodOxygenDao()
        repository.putRow(
            findDup = { SaveBloodOxygenAction(dao, deviceId, timestamp).invoke() as BloodOxygenEntity? },
            base = BloodOxygenEntity(value, timestamp, deviceId),
            withSeq = { e, s -> BloodOxygenEntity(e.deviceId, e.timestamp, e.spo2, e.timeStr, s) },
            insert = { dao.insert(it) },
        )
    }

    override fun onFloatSample(deviceId: String, timestamp: Long, value: Float) = write("temperature", deviceId) {
        val dao = database.getTemperatureDao()
        repository.putRow(
            findDup = { SaveTemperatureFunction(dao, deviceId, timestamp).invoke() as TemperatureEntity? },
            base = TemperatureEntity(deviceId, timestamp, value),
            withSeq = { e, s -> TemperatureEntity(e.deviceId, e.timestamp, e.temperature, e.timeStr, s) },
            insert = { dao.insert(it) },
        )
    }

    override fun onStatusSample(value: Int, timestamp: Long, deviceId: String) = write("hrv", deviceId) {
        val dao = database.getHrvDao()
        repository.putRow(
            findDup = { SaveHrvFunction(dao, deviceId, timestamp).invoke() as HrvEntity? },
            base = HrvEntity(value, timestamp, deviceId),
            withSeq = { e, s -> HrvEntity(e.deviceId, e.timestamp, e.hrv, e.timeStr, s) },
            insert = { dao.insert(it) },
        )
    }

    override fun onLevelSample(value: Int, timestamp: Long, deviceId: String) = write("fatigue", deviceId) {
        val dao = database.fatigueDao()
        repository.putRow(
            findDup = { SaveFatigueFunction(dao, deviceId, timestamp).invoke() as FatigueEntity? },
            base = FatigueEntity(value, timestamp, deviceId),
            withSeq = { e, s -> FatigueEntity(e.deviceId, e.timestamp, e.fatigue, e.timeStr, s) },
            insert = { dao.insertFatigue(it) },
        )
    }

    override fun onSessionEvent(primary: Int, secondary: Int, timestamp: Long, deviceId: String) = write("bloodPressure", deviceId) {
        val dao = database.getBloodPressureDao()
        repository.putRow(
            findDup = { SaveBloodPressureAction(dao, deviceId, timestamp).invoke() as BloodPressureEntity? },
            base = BloodPressureEntity(primary, secondary, timestamp, deviceId),
            withSeq = { e, s -> BloodPressureEntity(e.deviceId, e.timestamp, e.systolic, e.diastolic, e.timeStr, s) },
            insert = { dao.insert(it) },
        )
    }

    override fun onActivitySnapshot(
        deviceId: String, timestamp: Long, metric0: Int, metric1: Int, metric2: Int, metric3: Int, metric4: Int,
        metric5: Int, metric6: Int, metric7: Int, metric8: Int, metric9: Int, metric10: Int,
    ) = write("motion", deviceId) {
        val dao = database.getMotionRecordDao()
        repository.putRow(
            findDup = { SaveMotionFunction(dao, deviceId, timestamp).invoke() as MotionRecordEntity? },
            base = MotionRecordEntity(deviceId, timestamp, DateUtils.INSTANCE.formatDay(timestamp), metric0, metric1, metric2, metric3, metric4, metric5, metric6, metric7, metric8, metric9, metric10),
            withSeq = { e, s ->
                MotionRecordEntity(e.deviceId, e.timestamp, e.dateKey, e.shake1, e.shake2, e.shake3, e.shake4, e.shake5, e.wearState, e.timeStr, e.spo2, e.hr, e.systolic, e.diastolic, e.fatigue, s)
            },
            insert = { dao.insertFatigue(it) },
        )
    }

    /** hasDeviceRows: whether the local tables hold a row of this ring (HealthSyncDriver trusts a clean slot only then). */
    override suspend fun onRequest(deviceId: String): Boolean = database.healthSyncQueries().hasDeviceRows(deviceId)

    /** Clears every local health row of this ring (after a firmware upgrade). */
    override suspend fun onEvent(deviceId: String) {
        DeviceSyncDaoImpl(database).purge(deviceId)
        HealthDataEvents.changes.tryEmit(Unit)
    }

    override fun onDeviceDisconnected(deviceId: String) {
        // The history record carried a sleep state; nothing of it is stored per record.
    }
}
