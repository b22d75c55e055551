/*
 * Bundles the trigger and items into one sign request sent for the memo id.
 */
package app.memo.sync

/** 为 [items] 申请上传签名。 */
suspend fun MemoMediaUploader.signData(
    memoId: String,
    trigger: String,
    items: List<MemoAttachmentSignItem>,
): Any? {
    return apiService.sign(
        memoId,
        MemoAttachmentSignRequest(trigger = trigger, items = items),
    )
}
