/*
 * Checks whether a memo has photos to restore and, if it does, picks the sync scope before handing
 * the work off.
 */
package app.memo.sync

import app.cycle.AccountHost
import com.aleyn.router.LRouter

/**
 * 补拉备忘录图片：端点已停用、找不到记录或没有需要处理的文件时返回 false；
 * 否则按当前账号选择作用域（未登录或访客时用 "device"），交给 [restorePhotos] 处理并返回其结果。
 */
internal suspend fun MemoMediaUploader.ensurePhotos(userId: String): Boolean {
    if (endpointDisabled) return false
    val memo = localStore.findFirst(userId) ?: return false
    val remote = photosToRestore(memo) { relPath -> hasPhotoFile(relPath) }
    if (remote.isEmpty()) return false
    val account = LRouter.getByJava(AccountHost::class.java) as AccountHost?
    val signedIn = account != null && account.isLoggedIn(appContext) && account.getAccountName(appContext) != "guest"
    val scopeId = if (signedIn) null else "device"
    return restorePhotos(memo, remote, scopeId)
}
