/*
 * When a session starts or ends while the stored memo scope is a user scope, moves the scope to
 * "device:" plus the session manager's device id. onSessionStart does the switch on a new IO
 * coroutine and then counts duplicates between the earlier scope and "local". onSessionEnd
 * switches synchronously and leaves the scope as it is when no device id is available.
 */
package ai.assistant

import app.auth.SessionManager
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.memo4.ServiceLocator
import app.memo.model.MemoScope
import app.cycle.SessionListener
import app.memo5.MemoSyncScope

class MemoSyncAccountListener : SessionListener {

    override fun onSessionStart(context: Context) {
        val appContext = context.applicationContext
        val settings = ServiceLocator.provideSettingsStore(appContext)
        // This value is read before the coroutine runs, so countDuplicates gets the scope as it
        // was before the switch.
        val currentScope = settings.getScope()
        if (!MemoScope.isUserScope(currentScope)) {
            Log.i("MemoSync", "注销回调：当前不是账号域，无需降级")
            return
        }

        val sessionAuth = SessionManager.instance
        // A null SessionManager instance or a null id both give an empty string.
        val deviceId = sessionAuth?.getDeviceId().orEmpty()

        // The coroutine is launched and not awaited, so onSessionStart returns before the scope
        // changes.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            if (deviceId.isNotEmpty()) {
                // With an empty id the scope is left unchanged, but the duplicate count below
                // still runs.
                ServiceLocator.provideSettingsStore(appContext).setScope("device:$deviceId")
            }
            val repo = ServiceLocator.provideRepository(appContext)
            val count = repo.countDuplicates(currentScope, "local")
            Log.i(
                "MemoSync",
                "注销后把账号名下的速记转为本机私有（不再上云）count=$count",
            )
        }
    }

    override fun onSessionEnd(context: Context) {
        val appContext = context.applicationContext
        val settings = ServiceLocator.provideSettingsStore(appContext)
        val currentScope = settings.getScope()
        if (!MemoScope.isUserScope(currentScope)) return

        val sessionAuth = SessionManager.instance
        val deviceId = sessionAuth?.getDeviceId().orEmpty()
        // Unlike onSessionStart, an empty id stops all further work here.
        if (deviceId.isEmpty()) {
            Log.w("MemoSync", "deviceId 为空，同步域维持不变 current=${MemoSyncScope.describeScope(settings.getScope())}")
            return
        }
        settings.setScope("device:$deviceId")
    }
}
