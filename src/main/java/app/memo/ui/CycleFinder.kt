package app.memo.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MemoRecordFragment.onResume's job (the compiler lambda the fragment launches): one memo sync run with the
 * application context, through [MemoSyncTask] (failures swallowed there).
 */
class CycleFinder(private val context: Context?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = MemoSyncTask(context)
}
