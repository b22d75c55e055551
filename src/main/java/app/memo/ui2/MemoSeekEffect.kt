/*
 * Consumes a pending seek request once: run reads the segment index and clears indexState, even
 * when memo is null. It then passes a Segment section for that index to FileEncoder.
 */
package app.memo.ui2

import android.content.Context
import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
import s0.MutableState
import s0.State

internal class MemoSeekEffect(
    private val memo: MemoRecord?,
    private val context: Context,
    private val indexState: MutableState<Int?>,
    private val items: State<List<MemoSegment>>,
) {
    suspend fun run() {
        val segmentIndex = indexState.value ?: return
        indexState.value = null
        val currentMemo = memo ?: return
        val section = Section.Segment(index = segmentIndex)
        FileEncoder(context, section, currentMemo, items.value)
    }
}
