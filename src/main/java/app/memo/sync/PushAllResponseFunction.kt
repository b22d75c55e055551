package app.memo.sync

/**
 * 与 pull 使用同一个作用域选择 [preferredScope]。
 */
suspend fun MemoSyncEngine.pushAllResponse(request: PushRequest): Any? {
    // The scope is evaluated at call time, not when the request was built.
    return api.push(scopeId = preferredScope(), request = request)
}
