/*
 * Joins several recordings into one by copying their 40-byte packets unchanged into a single
 * MemoAudioWriter, never re-encoding. mergeRecordings takes the new stream's pre-skip from the
 * first source's Ogg header. It then runs each source through countPackets, which prefers the raw
 * packet file and falls back to the Ogg container. The packet count of each source and the last
 * source's header set the playable length handed to finish.
 */
package memo.audio

import android.util.Log

/**
 * 合并流程：拿现成的裸包流一包一包转进新流，**不重新编码**（[mergeRecordings]）。
 */
object AudioMerger {


    /**
     * 把 [path] 这条录音的包字节原样写进合并器，返回包数。
     * 优先读裸包流；裸包流没了才退回读 Ogg 容器取包。
     */
    fun countPackets(store: MemoAudioStore, path: String, writer: MemoAudioWriter): Long {
        // The fallback runs only when packetsFromStream returns null; a misaligned or truncated
        // raw file throws instead of falling back.
        return packetsFromStream(store, path, writer) ?: run {
            val file = store.resolveFile(path) ?: error("音频路径不合法：$path")
            runCatching {
                Log.w(
                    "MemoMerge",
                    "裸包文件缺失，回落解 Ogg 容器取包 path=$path",
                    null,
                )
            }
            var packets = 0L
            // The callback writes each container packet as it is read; the returned info is
            // discarded and only the count is kept.
            OggOpusReader.readOpusInfo(file, { packet ->
                writer.writePacket(packet)
                packets++
            })
            packets
        }
    }

    /** 逐包读裸包流；返回 null = 该 path 没有可用的裸包流。 */
    private fun packetsFromStream(store: MemoAudioStore, path: String, writer: MemoAudioWriter): Long? {
        val file = store.rawAudioFile(path) ?: return null
        // An empty raw file counts as absent, so it goes to the Ogg fallback rather than yielding
        // zero packets.
        if (!file.isFile || file.length() == 0L) return null
        val length = file.length()
        check(length % 40 == 0L) {
            "裸包文件没有对齐到 40 字节：${file.name} 长 $length"
        }
        var packets = 0L
        file.inputStream().buffered(32768).use { input ->
            while (true) {
                // 每包一个新数组：写入方可能留着引用。
                val buffer = ByteArray(40)
                var filled = 0
                while (filled < buffer.size) {
                    val n = input.read(buffer, filled, buffer.size - filled)
                    if (n < 0) break
                    filled += n
                }
                // Zero bytes at a packet boundary is the normal end; a partial packet fails the
                // check below.
                if (filled == 0) break
                check(filled == buffer.size) { "裸包文件末尾有半个包：${file.name}" }
                writer.writePacket(buffer)
                packets++
            }
        }
        return packets
    }

    /** 读 Ogg 头；读不出记一条日志并返回 null。 */
    internal fun readOggHeader(store: MemoAudioStore, path: String): OggOpusInfo? {
        val file = store.resolveFile(path) ?: return null
        // The empty callback reads only the header info; any exception becomes null.
        return runCatching { OggOpusReader.readOpusInfo(file, {}) }
            .onFailure { runCatching { Log.w("MemoMerge", "读不出 Ogg 头，改用兜底值 path=$path", it) } }
            .getOrNull()
    }

    /**
     * 把 [sourcePaths] 各条录音的包逐一原样追加进一条新录音（[audioName]/[recordId]），
     * 可播时长按总包数 × 320 减去最后一条结尾的 padding 算，至少 320。
     * 包只搬字节、不解码。合并结果交给 [result]。
     */
    suspend fun <T> mergeRecordings(
        store: MemoAudioStore,
        sourcePaths: List<String>,
        id: String,
        source: String,
        createdAtMs: Long,
        build: suspend (MemoMergedAudio) -> T,
    ): T {
        require(sourcePaths.size >= 2) { "合并至少要两条录音，实际 ${sourcePaths.size}" }
        //  新流的 pre-skip 取第一条录音的 Ogg 头，读不出按 0。
        val first = readOggHeader(store, sourcePaths.first())
        val writer =
            MemoAudioStore.create(
                store,
                id,
                source,
                createdAtMs,
                first?.preSkip48k ?: 0,
            )
        try {
            // map runs in list order, so sources are appended one after another into the same
            // writer.
            val packetCounts = sourcePaths.map { countPackets(store, it, writer) }
            val totalPable = packetCounts.sum()
            check(totalPable > 0L) { "合并后一个包都没有" }
            val lastPath = sourcePaths.last()
            val lastPackets = packetCounts.last()
            // Example: sources of 50 and 30 packets give 80 × 320 = 25600 samples before trimming.
            var playableSamples16k = totalPable * 320L
            val last = readOggHeader(store, lastPath)
            if (last != null) {
                // 最后一条结尾的 padding = 其包数 × 320 − 其可播样本数，不为负。
                val padding = lastPackets * 320L - last.playableSamples16k
                playableSamples16k -= padding.coerceAtLeast(0L)
                if (playableSamples16k < 320L) {
                    playableSamples16k = 320L
                }
            }

            val finished = writer.finish(playableSamples16k)
            return build(MemoMergedAudio(finished, ArrayList(packetCounts)))
        } catch (failure: Throwable) {
            // 任一环出错：先中止写入再抛出。
            writer.close()
            throw failure
        } finally {
            // 无论成败都要收尾。
            writer.notifyClosed()
        }
    }
}
