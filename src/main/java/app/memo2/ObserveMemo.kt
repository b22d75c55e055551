package app.memo2

import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Written for the memo detail screen (MemoDetailViewModel calls them; absent from the tree).

/** One record by id among the scope's live records (null once it is deleted or absent), following changes. */
fun MemoRepository.observeMemo(id: String): Flow<MemoRecord?> =
    observeAll().map { records -> records.firstOrNull { it.id == id } }

/** The record's transcript segments in order (speaker ids and names), following changes. */
fun MemoRepository.observeSegments(id: String): Flow<List<MemoSegment>> =
    database.segmentDao().observeByRecord(id).map { rows ->
        rows.map { MemoSegment(it.index, it.startSec, it.endSec, it.recordId, it.speakerId, it.speakerName, it.text) }
    }
