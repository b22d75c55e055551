package app.ble.connect

/** One background sweep's decisions (see [backgroundSweep]). */
data class SweepPlan(
    val disconnectIdle: List<String>,
    val busy: Map<String, List<DeviceBusyState>>,
    val cancelReconnects: List<String>,
    val upgrading: Boolean,
)
