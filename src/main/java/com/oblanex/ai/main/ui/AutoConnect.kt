package com.oblanex.ai.main.ui

import android.content.Context
import app.cycle.DeviceSupport
import app.main.ui.AutoConnectResultLogger
import com.aleyn.router.LRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The main screen reconnects the last paired ring once it opens. */
object AutoConnect {

    /** Reads the last device (DeviceSupport) off the main thread and, if it is not online, reconnects it; the result is logged. */
    suspend fun connectLastDevice(context: Context) {
        val support = LRouter.getByJava(DeviceSupport::class.java) ?: return
        val address = withContext(Dispatchers.IO) { support.getSerialNumber(context) } ?: return
        if (support.isDeviceOnline(address)) return
        @Suppress("UNCHECKED_CAST")
        support.queryStatus(context, address, AutoConnectResultLogger() as (Boolean) -> Unit)
    }
}
