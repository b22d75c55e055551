/*
 * Saves one memo record by handing it to the repository's saveArticle.
 */
package app.memo5

import app.memo.model.MemoRecord

internal suspend fun SortKeyWithCounter.commit(record: MemoRecord) {
    repository.saveArticle(record)
}
