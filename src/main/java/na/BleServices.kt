package na

import android.content.Context
import app.ble.data.BleModelRepositories
import app.ble.data.BleModelRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The BLE side of the app start: the catalogue repository and the scope the bootstrap runs on. */
object BleServices {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The BLE-model catalogue repository on the app's database. */
    fun loadModel(context: Context): BleModelRepository = BleModelRepositories.create(context.applicationContext)
}
