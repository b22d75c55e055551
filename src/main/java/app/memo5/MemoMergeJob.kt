package app.memo5

import android.util.Log
import memo.audio.AudioLevels
import memo.audio.AudioMerger
import memo.audio.MemoMergedAudio
import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
import text.TextJoin
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 合并（把 records 拼成一条）。
 *
 * 上一条的结尾就是下一条的开头，接着录；标签、拍照、黄字照搬并把时间全部换算到合并后的音频里。
 */
class MemoMergeJob(
    private val records: ArrayList<String>,
    private val library: MemoLibrary,
) {
    suspend fun merge(): MemoRecord? {
        // Fewer than two ids gives null, not an error.
        if (records.size < 2) return null

        val found = records.mapNotNull { library.repository.find(it) }
        // Creation time orders the sources, with id breaking ties so equal timestamps still merge
        // in a stable order.
        val inOrder = found.sortedWith(compareBy({ it.createdAtMs }, { it.id }))
        // mapNotNull drops ids the repository no longer finds, so a size mismatch means some
        // records are missing.
        check(inOrder.size == records.size) { "有 ${records.size - inOrder.size} 条记录已经不在库里" }
        check(inOrder.all { !it.audioPath.isBlank() }) { "有记录没有音频，合并没有意义" }

        // Tags are read before merging and indexed in parallel with inOrder, matching offsetSec.
        val tagsPerSource = inOrder.map { library.repository.tags(it.id) }
        val recordId = UUID.randomUUID().toString()
        val merged = AudioMerger.mergeRecordings(
            store = library.audioStore,
            sourcePaths = inOrder.map { it.audioPath },
            id = recordId,
            source = inOrder.first().source,
            createdAtMs = inOrder.first().createdAtMs,
            build = MergedRecordBuilder(recordId, inOrder, library, tagsPerSource)::build,
        )

        withContext(Dispatchers.IO) {
            library.updateIndex(inOrder.map { it.id }, merged.photos.map { it.key }.toSet())
        }
        Log.i("MemoMerge", "合并完成 count=${inOrder.size} durationSec=${merged.durationSec} id=$recordId")
        return merged
    }

    /**
     * 用合并后的音频生成新记录。
     *  - 标签“覆盖了音频哪一段”，平移。
     *  - 照片“拍摄那一刻看到了什么”，所有源的照片都要留下，时间平移。
     *  - 黄字时间同样平移对齐。
     */
    private class MergedRecordBuilder(
        private val recordId: String,
        private val inOrder: List<MemoRecord>,
        private val library: MemoLibrary,
        private val tagsPerSource: List<List<MemoSegment>>,
    ) {
        suspend fun build(artifact: MemoMergedAudio): MemoRecord {
            // 每个源在合并音频里的起点（秒），每包 20ms
            val offsetSec = mutableListOf<Int>().apply {
                var acc = 0L
                for (p in artifact.packetCounts) {
                    // Offsets come from packets before this source, truncated to whole seconds:
                    // counts [150, 260] give offsets [0, 3], so shifted times can land up to just
                    // under a second early.
                    add((acc * 20L / 1000L).toInt())
                    acc += p
                }
            }
            val audioArtifact = artifact.artifact
            val counts = artifact.packetCounts
            val a = inOrder.first()
            val b = inOrder.last()

            val wave = inOrder.map{ f-> f.waveform }
            val mergedWave = if (wave.any { it.isNotEmpty() }) {
                val perSource = ArrayList<Int>()
                // Every source gets at least one point, even with zero packets.
                wave.forEachIndexed { i, s ->
                    val packets = if (i < counts.size) counts[i] else 0L
                    // 每 5 个包取一个点，至少一个
                    val pts = ((packets + 5L - 1L) / 5L).toInt().coerceAtLeast(1)
                    for (k in 0 until pts) {
                        // A source with no waveform still adds zero points for its span, so later
                        // sources stay aligned in time; k*size/pts picks evenly spaced samples.
                        val src = if (s.isEmpty()) 0 else s[(k.toLong() * s.size / pts).toInt()]
                        perSource.add(src.toInt())
                    }
                }
                AudioLevels.downsampleEnvelope(perSource)
            } else {
                emptyList<Int>()
            }

            val merged = MemoRecord(
                id = recordId,
                source = a.source,
                mode = a.mode,
                title = b.title,
                titleFromAi = b.titleFromAi,
                createdAtMs = a.createdAtMs,
                packetCount = audioArtifact.packetCount,
                audioPath = audioArtifact.audioPath,
                waveform = mergedWave,
                purpose = a.purpose,
                transcript = TextJoin.join(inOrder.map { f -> f.transcript }),
                markers = inOrder.flatMapIndexed { i, s ->
                    s.markers.map { f -> f.copy(atSec = f.atSec + offsetSec[i]) }
                }.sortedBy { f -> f.atSec },
                photos = inOrder.flatMapIndexed { i, r ->
                    r.photos.map { f ->  f.copy(atSec = f.atSec + offsetSec[i], path = "") }
                }.sortedBy{ f -> f.atSec},
                note = TextJoin.join(inOrder.map { a -> a.note }),
                liveLines = inOrder.flatMapIndexed { i, s ->
                    s.liveLines.map { f -> f.copy(atSec = f.atSec + offsetSec[i]) }
                }.sortedBy { f -> f.atSec },
                ownerScope = a.ownerScope,
            )
            library.repository.saveArticle(merged)

            val segs = inOrder.mapIndexed { i, _ ->
                val off = offsetSec[i]
                tagsPerSource[i].map { f -> f.copy(startSec = f.startSec + off, endSec = f.endSec + off) }
            }.flatten()
                .mapIndexed { j, s -> s.copy(recordId = recordId, segmentIndex = j) }
            // With no tags at all, replaceAll is never called.
            if (segs.isNotEmpty()) library.repository.replaceAll(recordId, segs)

            return merged
        }
    }

}
