/*
 * Hands the cleanup to the audio DAO of remoteStore's database in one call.
 */
package app.memo.sync

import app.memo.model.MemoRecord
import memo.audio.MemoAudioArtifact

/**
 * 按备忘录 id 与新音频路径清理本地过期的录音记录。
 */
private suspend fun MemoMediaUploader.restoreAudioCleanup(
    memo: MemoRecord,
    artifact: MemoAudioArtifact,
) {
    remoteStore.database.audioDao().purgeStale(memo.id, artifact.audioPath)
}
