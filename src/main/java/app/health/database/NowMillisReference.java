package app.health.database;

import app.health2.LocalClock;

import jg.a_2;

import kg.k_2;

// Bound function reference to DateUtils.nowFakeUtcMillis.
public final class NowMillisReference extends k_2 implements a_2 {
    /**
     * b() returns LocalClock.nowLocalMillis(), which SeqColumnMigration uses as the clock for its
     * seven-day cutoff.
     */
    @Override
    public final Object b() {
        return LocalClock.nowLocalMillis();
    }

    public NowMillisReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
