package app.ble.connect

/**
 * 回前台：交给 handleForeground 处理。
 */
suspend fun foregroundResume() {
    // All foreground handling happens in this single call.
    BleBackgroundReconnector.onForeground()
}
