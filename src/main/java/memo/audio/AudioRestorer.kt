/*
 * Rebuilds a local recording from a downloaded raw packet file and a properties metadata file.
 * readMetadata turns the metadata into MemoRestoreParams, giving zero or empty defaults for
 * missing fields and null when the file can't be read. restoreAudio copies 40-byte packets
 * unchanged into a MemoAudioWriter and finishes it with the given or derived playable length. It
 * checks the sha256 and only then reports the audio path through onRestored.
 */
package memo.audio

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.Properties
import kotlin.math.max

/**
 * 还原流程：把下载回来的裸包流原样写成本地录音，**包原样落盘、不解码**（[restoreAudio]）；
 * 元数据读不出时按包数反推时长。
 */
object AudioRestorer {

    /**
     * 从下载回来的 metadata（properties 格式）里取 [MemoRestoreParams]。
     * 两个长度字段解析不出按 0 兜住，sha256 缺失按空串；整个文件读不出时记日志并返回 null。
     */
    fun readMetadata(metadataFile: File): MemoRestoreParams? {
        return runCatching {
            val props = Properties()
            // A non-numeric playableSamples16k becomes 0, which restoreAudio treats as missing and
            // derives from the packet count.
            metadataFile.inputStream().use(props::load)
            MemoRestoreParams(
                props.getProperty("preSkip48k")?.toIntOrNull() ?: 0,
                props.getProperty("playableSamples16k")?.toLongOrNull() ?: 0L,
                props.getProperty("sha256") ?: "",
            )
        }.onFailure {
            runCatching {
                Log.w(
                    "MemoMedia",
                    "读不出下载回来的 metadata，按包数反推时长（结尾可能多零点几秒静音）",
                    it,
                )
            }
        }.getOrNull()
    }

    /**
     * 把裸包流 [file] 逐包原样写进一条新录音，不解码。
     * [playableSamples16k] ≤ 0 时按包数反推可播时长。
     * 写完后若 [sha256] 非空且对不上，删掉整族再抛出。还原结果交给 [result]。
     */
    @Throws(IOException::class)
    suspend fun restoreAudio(
        target: MemoAudioStore,
        cacheFile: File,
        recordId: String,
        source: String,
        createdAt: Long,
        preSkip48k: Int,
        playableSamples16k: Long,
        expectedSha256: String,
        onRestored: suspend (String) -> Unit,
    ) {
        val store = target
        val file = cacheFile
        val sha256 = expectedSha256
        val fileSize = file.length()
        // An empty file or a length that is not a multiple of 40 fails here, before any writer is
        // created, so nothing is written.
        check(fileSize > 0 && fileSize % 40 == 0L) {
            "裸包长度 $fileSize 没有对齐到 40 字节，不是本 App 的流"
        }
        val packageCount = fileSize / 40
        //  playableSamples16k ≤ 0 时按包数 × 320 减去 pre-skip 反推，至少 1。
        val resolvedPlayable =
            if (playableSamples16k > 0L) {
                playableSamples16k
            } else {
                runCatching {
                    Log.w(
                        "MemoMedia",
                        "云端没给 playableSamples16k，按包数反推（结尾可能多零点几秒静音） id=$recordId",
                        null,
                    )
                }
                // Example: preSkip48k 312 gives (312 + 2) / 3 = 104 samples, and 100 packets then
                // give 32000 − 104 = 31896; max keeps the result at least 1 when pre-skip exceeds
                // the packet total.
                val preSkipSamples = (preSkip48k + 2) / 3 //  48k→16k 进一法
                max(1L, packageCount * 320L - preSkipSamples)
            }

        val writer =
            MemoAudioStore.create(
                store,
                recordId,
                source,
                createdAt,
                preSkip48k,
            )
        try {
            file.inputStream().buffered(32768).use { input ->
                while (true) {
                    // 每包一个新数组：写入方可能留着引用。
                    val buffer = ByteArray(40)
                    // read 可能少于要求；循环读满一包。
                    var read = 0
                    while (read < buffer.size) {
                        val n = input.read(buffer, read, buffer.size - read)
                        if (n < 0) break
                        read += n
                    }
                    // Zero bytes at a packet boundary ends the copy; fewer than 40 fails the check
                    // below.
                    if (read == 0) break
                    check(read == buffer.size) { "裸包末尾有半个包（读到 $read 字节）" }
                    writer.writePacket(buffer)
                }
            }
            val result_ = writer.finish(resolvedPlayable)
            //  sha256 对不上就删掉整族再抛出。
            check(sha256.isEmpty() || result_.sha256.equals(sha256, ignoreCase = true)) {
                MemoAudioStore.StemParser.stemOf(result_.audioPath)?.let(store::deleteArtifacts)
                "还原后 sha256 对不上（云端 $sha256），整族已删，下次重下"
            }
            // Runs only after the hash check passes; an exception from it also reaches the catch,
            // which closes the writer.
            onRestored(result_.audioPath)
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
