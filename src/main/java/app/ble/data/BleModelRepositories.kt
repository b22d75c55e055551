package app.ble.data

import android.content.Context
import app.ble2.BleModelDatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Builds the catalogue repository on the process-wide database; its background scope. */
object BleModelRepositories {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun create(context: Context): BleModelRepository =
        BleModelRepository(BleModelDatabaseHolder.INSTANCE.getDatabase(context).bleModelDao())
}
