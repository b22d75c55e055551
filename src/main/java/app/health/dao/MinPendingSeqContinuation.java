/*
 * Holds the state of a suspended minPendingSeq call on a HealthSyncDao between resumptions: a
 * String, two arrays of boxed Long, a long, an int, the last result and label.
 */
package app.health.dao;

@bg.f_2(c = "com.oblanex.ai.health.data.dao.HealthSyncDao", f = "HealthSyncDao.kt", l = {141, 142, 143, 144, 145, 146,
        147, 148}, m = "minPendingSeq$suspendImpl")
public final class MinPendingSeqContinuation extends bg.d_2 {
    public HealthSyncDao L$0;
    public String L$1;
    public Long[] L$2;
    public Long[] L$3;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final HealthSyncDao this$0;

    public MinPendingSeqContinuation(HealthSyncDao dao, bg.d_2 completion) {
        super(completion);
        this.this$0 = dao;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Only the top bit of label is set. The re-entry passes null and 0L rather than any stored
        // field value.
        this.label |= 0x80000000;
        return HealthSyncDao.minPendingSeq$suspendImpl(this.this$0, null, 0L, this);
    }
}
