/*
 * Captures the DAO and the arguments so that the generated transaction runner can later pass them
 * unchanged to defaultReplaceForRecord.
 */
package memo.data.dao

// Room 生成实现中的事务 lambda：在事务内执行接口默认的 replaceForRecord 逻辑。
class ReplaceForRecordLambda(
    private val dao: MemoSegmentDao_Impl,
    private val recordId: String,
    private val segments: java.util.ArrayList<MemoSegmentEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        MemoSegmentDao.defaultReplaceForRecord(dao, recordId, segments)
    }
}
