/*
 * Runs as a suspend function on a coroutine scope and sends up to three commands over one session.
 * Volume and short press go through sendIndexedLevel at indices 0 and 1, and long press goes
 * through sendToggle.
 */
package ble

import app.ble.connect.BleDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 重新下发硬件设置。
 *
 * 先等待 300ms，之后每步之间间隔 300ms；值为 -1 的设置跳过。
 */
class ReapplyHardwareSettings(
    private val volume: Int,
    private val device: WklDeviceProtocol,
    private val session: BleDevice,
    private val shortPress: Int,
    private val longPress: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        if (volume != -1) {
            device.sendIndexedLevel(session, 0, volume)
            delay(300)
        }
        if (shortPress != -1) {
            device.sendIndexedLevel(session, 1, shortPress)
            delay(300)
        }
        if (longPress != -1) {
            // Nothing is waited for after this last command, so the call returns as soon as
            // sendToggle does.
            device.sendToggle(session, longPress)
        }
    }
}
