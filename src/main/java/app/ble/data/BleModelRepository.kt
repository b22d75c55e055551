/*
 * Keeps a local copy of the device model catalogue. sync pages through the API, removes duplicate
 * rows and replaces the stored table in one step, and cachedConfigs reads the table back as
 * configs. fetchAllConfigs chains the two to refresh the scan matcher's default config.
 */
package app.ble.data

import android.util.Log
import app.ble.BleModelApi
import app.ble.BleModelDto
import app.ble.connect.BleDeviceMatcher
import app.ble.connect.DeviceConfig
import app.ble2.BleModelDao
import app.ble2.BleModelEntity
import nd.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BleModelRepository(private val dao: BleModelDao) {

    /**
     * This is resolved on first use, and only fetchAllPages triggers that use.
     */
    private val bleModelApi: BleModelApi by lazy { ServiceLocator.get(BleModelApi::class.java) }

    /** 读取本地缓存的设备配置；读取失败时记日志并返回空列表。 */
    suspend fun cachedConfigs(): List<DeviceConfig> = withContext(Dispatchers.IO) {
        runCatching { dao.runInTransaction().map { EntityMapper.toModel(it) } }
            .onFailure { Log.w("BleModelRepository", "读取本地设备配置失败", it) }
            .getOrDefault(emptyList())
    }

    /**
     * 拉取完整的设备配置表并写入本地库。
     *
     * 返回同步到的条数；失败时记日志，库中已有配置保持不变。
     */
    suspend fun sync(): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            val entities = fetchAllPages()
            // The replace runs only after every page has arrived, so any failed check or network
            // error leaves the stored rows as they were.
            dao.replaceAll(entities)
            Log.i("BleModelRepository", "设备配置同步完成：${entities.size} 条")
            entities.size
        }.onFailure {
            Log.w("BleModelRepository", "设备配置同步失败，沿用库中已有配置", it)
        }
    }

    /**
     * 游标分页拉全表：按 meta.nextCursor 直至 hasMore=false（每页 100 条，硬上限 50 页）。
     */
    private suspend fun fetchAllPages(): List<BleModelEntity> {
        val api = bleModelApi
        val syncedAt = System.currentTimeMillis()
        var cursor: String? = null
        var pages = 0
        // 按大写 bleName 去重；同 key 后出现的覆盖先出现的
        val byMac = LinkedHashMap<String, BleModelEntity>()
        do {
            // This is checked before each request, which allows at most 50 pages of 100, or 5,000
            // rows; needing a 51st page makes the sync fail.
            check(pages < MAX_PAGES) { "分页超过 ${MAX_PAGES} 页仍未结束，放弃本次同步" }
            val resp = api.getBleModels(PAGE_SIZE, cursor)
            check(resp.success == true) { "接口返回 success=${resp.success}" }
            val page = resp.data.orEmpty().mapNotNull { dto ->
                val mac = dto.bleName?.trim().orEmpty()
                // Names are trimmed, and rows with a blank or missing bleName are dropped.
                if (mac.isEmpty()) null else dto.toEntity(mac, syncedAt)
            }
            for (row in page) {
                // The key is uppercased but the entity keeps its own case, so "ab12" followed by
                // "AB12" leaves only the later row.
                byMac[row.bleName.uppercase()] = row
            }
            pages++
            val next = resp.meta?.nextCursor
            // Paging stops when hasMore is not true or when the next cursor is null or empty.
            cursor = if (resp.meta?.hasMore == true && !next.isNullOrEmpty()) next else null
        } while (cursor != null)
        return byMac.values.toList()
    }

    /**
     * Syncs the catalogue, then hands the stored models to the scan matcher (also when the sync
     * failed, so a cached catalogue still matches rings).
     */
    suspend fun fetchAllConfigs() {
        // The sync result is ignored, and configs come from whatever the store holds afterwards.
        sync()
        val models = cachedConfigs()
        // The matcher's name set is built from the names of the same models.
        BleDeviceMatcher.defaultConfig = BleDeviceMatcher.MatchConfig(models, models.map { it.name }.toSet())
    }

    /** One catalogue row from the API's model; lists are stored comma-separated. */
    private fun BleModelDto.toEntity(bleName: String, syncedAt: Long) = BleModelEntity(
        bleName, id, modelName, modelIcon, brandName, brandLogo, appLogoUrl, uiColor,
        bgVisible == true, genderOriented ?: 0, protocol,
        functionList.orEmpty().joinToString(","), presetCntList.orEmpty().joinToString(","),
        heatingLevel ?: 0, soundLevel ?: 0, withHeating == true, withPressure == true, withSquirt == true,
        withAccelerometer == true, withSound == true, tags.orEmpty().joinToString(","), syncedAt,
    )

    companion object {
        private const val PAGE_SIZE = 100
        private const val MAX_PAGES = 50
    }
}
