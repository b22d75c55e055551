/*
 * Holds the DAO and the setPhotos arguments until the transaction runner invokes it, then hands
 * them unchanged to defaultSetPhotos.
 */
package memo.data.dao

// Room 生成实现中的事务 lambda：在事务内执行接口默认的 setPhotos 逻辑。
class SetPhotosLambda(
    private val dao: MemoRecordDao_Impl,
    private val recordId: String,
    private val photos: java.util.ArrayList<String>,
    private val normalizeOrder: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        MemoRecordDao.defaultSetPhotos(dao, recordId, photos, normalizeOrder)
    }
}
