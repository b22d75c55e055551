/*
 * Downloads the firmware image over HTTP into memory, mapping progress to 0–50 % of
 * DownloadingState, then hands the bytes to a FirmwareUpgrader. Any download failure sets Failed
 * with code -1001 and calls reset, so the controller accepts a new run. After the download it sets
 * Connecting, calls SystemBondManager.beginUpgrade, arms the watchdog and stores the upgrader in
 * the controller before starting it with the listener.
 */
package app.firmware

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.ble.connect.SystemBondManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun startUpgradeCoroutine(ctx: Context, owner: LifecycleOwner, mac: String, listener: UpgradeListener, url: String) {
    val firmware = runCatching {
        withContext(Dispatchers.IO) {
            val response = ApiClients.client.value.newCall(Request.Builder().url(url).build()).execute()
            response.use {
                if (!it.isSuccessful) {
                    throw IOException("HTTP ${it.code} ${it.message}")
                }

                val body = it.body ?: throw IOException("Empty response body")
                val length = body.contentLength()
                val input = body.source().inputStream()
                val buffer = ByteArray(8192)
                var downloaded = 0L
                // Presizes the buffer to the declared length, or 256 KiB when OkHttp reports the
                // length as unknown (-1).
                val output = ByteArrayOutputStream(if (length > 0L) length.toInt() else 256 * 1024)

                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }

                    output.write(buffer, 0, read)
                    downloaded += read
                    if (Thread.currentThread().isInterrupted) {
                        throw CancellationException("Download cancelled")
                    }

                    if (length > 0L) {
                        // The download fills the first half of the bar: 3 MB of 6 MB gives 0.5 ×
                        // 50 = 25 %.
                        val progress = (downloaded.toFloat() / length).coerceIn(0.0f, 1.0f)
                        val percent = (progress * 50).toInt().coerceIn(0, 50)
                        FirmwareUpgradeController.state.value = FirmwareUpgradeState.DownloadingState(percent)
                    }
                }

                // Without a length, no progress is shown while reading, so it jumps straight to 50
                // % here.
                if (length <= 0L) {
                    val progress = 1.0f
                    val percent = (progress * 50).toInt().coerceIn(0, 50)
                    FirmwareUpgradeController.state.value = FirmwareUpgradeState.DownloadingState(percent)
                }

                output.toByteArray()
            }
        }
    }.getOrElse {
        // Rethrows if the coroutine was cancelled, so a cancelled run doesn't report Failed.
        currentCoroutineContext().ensureActive()
        Log.e("BleLog", "[FwUpgrade] 固件下载失败", it)
        FirmwareUpgradeController.state.value = FirmwareUpgradeState.FailedState(null, -1001)
        FirmwareUpgradeController.reset()
        return
    }

    Log.i("BleLog", "[FwUpgrade] 下载完成 ${firmware.size}B，开始刷写")

    FirmwareUpgradeController.state.value = FirmwareUpgradeState.ConnectingState.INSTANCE

    // runCatching keeps a bonding-helper error from stopping the flash.
    runCatching { SystemBondManager.beginUpgrade(ctx, mac, "固件升级开始") }

    FirmwareUpgradeController.restartRecovery()

    val upgrader = FirmwareUpgrader(ctx, owner)
    FirmwareUpgradeController.controller = upgrader
    upgrader.start(firmware, mac, listener)
}
