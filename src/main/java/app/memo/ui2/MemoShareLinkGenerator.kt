/*
 * Creates a share link for a memo and reflects the work in Compose state. generate points a
 * Retrofit MemoShareApi at the server root. ShareLinkCreator then builds the link from the memo,
 * its pages, the current share blocks and a title, and reports each step into pagesState.
 * Afterwards generate clears messageState and pagesState, then stores the link or shows a toast.
 */
package app.memo.ui2

import android.content.Context
import android.widget.Toast
import app.cache.activity.MxStrings
import app.cycle.AccountHost
import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
import app.memo.share.MemoShareApi
import app.memo.share.MemoShareLinkBlocks
import app.memo.share.ShareLinkCreator
import app.memo.share.ShareState
import app.memo4.MemoStrings
import com.aleyn.router.LRouter
import com.oblanex.app.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import memo.audio.MemoAudioStore
import nd.ServiceLocator
import androidx.compose.runtime.MutableState
import sd.ActiveMacRegistry as ServerConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

internal class MemoShareLinkGenerator(
    private val context: Context,
    private val memo: MemoRecord,
    private val items: List<MemoSegment>,
    private val shareState: MutableState<MemoShareLinkBlocks>,
    private val pagesState: MutableState<ShareState?>,
    private val messageState: MutableState<Job?>,
    private val linkState: MutableState<String?>,
) {
    suspend fun generate(scope: CoroutineScope) {
        // Server root: the configured base URL with its path replaced by "/"
        val baseUrl = ServerConfig.baseUrl().toHttpUrl().newBuilder().encodedPath("/").build().toString()
        val api = ServiceLocator.buildRetrofit(baseUrl, ServiceLocator.okHttpClient)
            .create(MemoShareApi::class.java)
        val creator = ShareLinkCreator(api, app.memo4.ServiceLocator.provideFileStore(context), context.cacheDir)

        val result = runCatching {
            val currentParams = shareState.value
            val effectiveTitle = MemoStrings.formatTitleOrTimestamp(memo.createdAt, memo.title)
            // Logged-in, non-guest accounts share without a device name
            val accountHost = LRouter.getByJava(AccountHost::class.java)
            // With no registered AccountHost, a logged-out user or the guest account, the name
            // "device" is passed instead.
            val deviceName = if (accountHost != null && accountHost.isLoggedIn(context) &&
                accountHost.getAccountName(context) != "guest"
            ) {
                null
            } else {
                "device"
            }
            creator.create(
                memo = memo,
                pages = items,
                blocks = currentParams,
                title = effectiveTitle,
                onProgress = { step -> pagesState.value = step },
                deviceName = deviceName,
            )
        }.onFailure { if (it is CancellationException) throw it }

        // If the scope was cancelled after creation, every state, including any new link, is left
        // untouched.
        if (!scope.isActive) return
        messageState.value = null
        pagesState.value = null
        val value = result.getOrNull()
        if (value != null) {
            linkState.value = value
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val localized = MxStrings.getString2(R.string.memo_toast_share_link_failed)
            Toast.makeText(context, localized, Toast.LENGTH_SHORT).show()
        }
    }
}
