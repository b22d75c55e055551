/*
 * Passes the given section of a memo, with the segment list current at the moment run is called,
 * to FileEncoder.
 */
package app.memo.ui2

import android.content.Context
import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
import s0.MutableState

internal class MemoRefreshEffect(
    private val context: Context,
    private val section: Section,
    private val memo: MemoRecord,
    private val items: MutableState<List<MemoSegment>>,
) {
    suspend fun run() {
        FileEncoder(context, section, memo, items.value)
    }
}
