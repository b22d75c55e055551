/*
 * Merges two or more memo records into a single new record, with the sources' audio joined end to
 * end. The sources are loaded and ordered, then their audio is handed to AudioMerger. AudioMerger
 * calls back into MergedRecordBuilder.build with the joined audio. Build shifts every source's
 * markers, photos, live lines and tags by that source's start offset, then saves the new record
 * and its segments. The source records are deleted only after all of this returns.
 */
package app.memo5

import android.util.Log
import memo.audio.AudioLevels
import memo.audio.AudioMerger
import memo.audio.MemoMergedAudio
import app.memo.model.MemoLiveText
import app.memo.model.MemoMarker
import app.memo.model.MemoPhoto
import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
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
    private val library: SortKeyWithCounter,
) {
    /**
     * Fewer than two ids means there is nothing to merge, so the result is null.
     */
    suspend fun merge(): MemoRecord? {
        if (records.size < 2) return null

        val found = records.mapNotNull { library.repository.findEntry(it) }
        // Ordering by creation time, with id as a tie-breaker, fixes which source comes first in
        // the joined audio; every offset below depends on this order.
        val inOrder = found.sortedWith(compareBy({ it.createdAt }, { it.id }))
        // Throws IllegalStateException when any id no longer resolves, so a partial merge never
        // happens.
        check(inOrder.size == records.size) { "有 ${records.size - inOrder.size} 条记录已经不在库里" }
        check(inOrder.all { !it.audioPath.isBlank() }) { "有记录没有音频，合并没有意义" }

        // Tags are loaded up front into a list indexed the same way as inOrder, so the builder can
        // pair each list with its source's offset.
        val tagsPerSource = inOrder.map { library.repository.loadTags(it.id) }
        val recordId = UUID.randomUUID().toString()
        val merged = AudioMerger.mergeRecordings(
            store = library.audioStore,
            sourcePaths = inOrder.map { it.audioPath },
            id = recordId,
            source = inOrder.first().source,
            createdAtMs = inOrder.first().createdAt,
            build = MergedRecordBuilder(recordId, inOrder, library, tagsPerSource)::build,
        )

        withContext(Dispatchers.IO) {
            // Deletion runs only after the merged record is built and saved, and it receives the
            // set of photo paths that the new record still points to.
            deleteRecords(inOrder.map { it.id }, library, merged.photos.map { it.path }.toSet())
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
        private val library: SortKeyWithCounter,
        private val tagsPerSource: List<List<MemoSegment>>,
    ) {
        suspend fun build(artifact: MemoMergedAudio): MemoRecord {
            // 每个源在合并音频里的起点（秒），每包 20ms
            val offsetSec = mutableListOf<Int>().apply {
                // Offsets accumulate the packet counts of earlier sources. For counts [150, 300,
                // 50] the offsets are 0, 3 and 9 seconds. Integer division truncates, so 160
                // packets give 3 seconds, not 3.2.
                var acc = 0L
                for (p in artifact.packetCounts) {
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
                wave.forEachIndexed { i, s ->
                    val packets = if (i < counts.size) counts[i] else 0L
                    // 每 5 个包取一个点，至少一个
                    val pts = ((packets + 5L - 1L) / 5L).toInt().coerceAtLeast(1)
                    for (k in 0 until pts) {
                        // Index k*size/pts stretches or thins each source's waveform to its own
                        // point count. Sources without a waveform contribute zeros, so later
                        // sources stay aligned in time.
                        val src = if (s.isEmpty()) 0 else s[(k.toLong() * s.size / pts).toInt()]
                        perSource.add(src.toInt())
                    }
                }
                AudioLevels.downsampleEnvelope(perSource)
            } else {
                emptyList<Int>()
            }

            // Source, mode, creation time, purpose and owner scope come from the earliest record;
            // the title comes from the latest.
            val merged = MemoRecord(
                recordId,
                a.source,
                a.mode,
                b.title,
                b.isTitleFromAi,
                a.createdAt,
                audioArtifact.durationSec,
                audioArtifact.audioPath,
                mergedWave,
                a.purpose,
                joinText(inOrder.map { f -> f.transcript }),
                inOrder.flatMapIndexed { i, s ->
                    s.markers.map { f -> MemoMarker(f.note, f.atSec + offsetSec[i]) }
                }.sortedBy { f -> f.atSec },
                // Photo files stay where they are (deleteRecords keeps them); only the object key is dropped.
                inOrder.flatMapIndexed { i, r ->
                    r.photos.map { f -> MemoPhoto(f.path, "", f.atSec + offsetSec[i]) }
                }.sortedBy{ f -> f.atSec},
                joinText(inOrder.map { a -> a.note }),
                inOrder.flatMapIndexed { i, s ->
                    s.liveLines.map { f -> MemoLiveText(f.speakerId, f.text, f.atSec + offsetSec[i]) }
                }.sortedBy { f -> f.atSec },
                a.ownerScope,
                0,
            )
            // The record is saved before its segments are written.
            library.repository.saveArticle(merged)

            val segs = inOrder.mapIndexed { i, _ ->
                val off = offsetSec[i]
                // Tags keep their own text and speaker but move by the source's offset. They are
                // then renumbered from 0 across all sources and reassigned to the new record id.
                tagsPerSource[i].map { f -> MemoSegment(f.index, f.startSec + off, f.endSec + off, f.recordId, f.speakerId, f.speakerName, f.text) }
            }.flatten()
                .mapIndexed { j, s -> MemoSegment(j, s.startSec, s.endSec, recordId, s.speakerId, s.speakerName, s.text) }
            // With no tags at all, the segment store is left untouched.
            if (segs.isNotEmpty()) library.repository.replaceAll(recordId, segs)

            return merged
        }
    }

    private companion object {
        /** The sources' texts (transcripts, notes) in order, blank ones left out, one per paragraph. */
        fun joinText(parts: List<String>): String = parts.filter { it.isNotBlank() }.joinToString("\n\n")
    }
}
