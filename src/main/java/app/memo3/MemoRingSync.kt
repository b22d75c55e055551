package app.memo3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 戒指离线录音同步的进度（浮层横幅/小球）、是否收成小球、确认失败的会话 id。
 * MemoRingSink 写，MemoRingOverlay 读。
 */
object MemoRingSync {
    /** fileIndex/fileTotal：第几个文件；packetIndex/packetTotal：这个文件收到第几包、共几包。 */
    data class Progress(val fileIndex: Int, val fileTotal: Int, val packetIndex: Int, val packetTotal: Int)

    @JvmField val progress: MutableStateFlow<Progress?> = MutableStateFlow(null)
    @JvmField val minimized: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val ackFailed: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    @JvmStatic
    fun setMinimized(value: Boolean) {
        minimized.value = value
    }

    /** 只关掉点关闭时看到的那些。 */
    @JvmStatic
    fun dismissAckFailed(shown: Set<String>) {
        while (true) {
            val current = ackFailed.value
            if (ackFailed.compareAndSet(current, current - shown)) return
        }
    }
}
