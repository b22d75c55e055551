/*
 * Holds the state of a suspended maxSeq call on a HealthSyncDao between resumptions: a String, two
 * long arrays, a long, an int, the last result and label.
 */
package app.health.dao;

@bg.f_2(c = "com.oblanex.ai.health.data.dao.HealthSyncDao", f = "HealthSyncDao.kt", l = {94, 95, 96, 97, 98, 99, 100,
        101}, m = "maxSeq$suspendImpl")
public final class MaxSeqContinuation extends bg.d_2 {
    public HealthSyncDao L$0;
    public String L$1;
    public long[] L$2;
    public long[] L$3;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final HealthSyncDao this$0;

    public MaxSeqContinuation(HealthSyncDao dao, bg.d_2 completion) {
        super(completion);
        this.this$0 = dao;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // ORing in 0x80000000 sets only the top bit of label and leaves the lower bits unchanged.
        // The re-entry passes null for the String argument.
        this.label |= 0x80000000;
        return HealthSyncDao.maxSeq$suspendImpl(this.this$0, null, this);
    }
}
