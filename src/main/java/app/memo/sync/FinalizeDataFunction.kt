package app.memo.sync

/**
 * 把已上传的附件路径 [paths] 提交给 finalize 接口。
 */
suspend fun MemoMediaUploader.finalizeData(userId: String, paths: List<String>): Any? {
    // The response is returned as is and untyped; callers must interpret it.
    return apiService.finalize(
        userId,
        MemoAttachmentFinalizeRequest(paths),
    )
}
