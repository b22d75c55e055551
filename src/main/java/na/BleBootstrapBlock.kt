package na

import android.content.Context
import android.util.Log
import app.ble.data.BleModelRepository
import app.ble.data.DeviceCapabilityConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launched by the Application on [BleServices.scope]: fetches the capability rules
 * (`with_light_bles`, `upgradable_bles`) and syncs the BLE-model catalogue into the scan matcher.
 * The continuation parameter is the launch's (always null from the caller).
 */
class BleBootstrapBlock(
    private val repository: BleModelRepository,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { DeviceCapabilityConfig.warmUpCaches(context) }
            .onFailure {
                if (it is CancellationException) throw it
                Log.w("BleLog", "[Bootstrap] capability rules: ${it.message}")
            }
        runCatching { repository.fetchAllConfigs() }
            .onFailure { Log.w("BleLog", "[Bootstrap] catalogue: ${it.message}") }
    }
}
