/*
 * Acts as a thunk whose behaviour is chosen by kind. Kind 0 calls b() on the target, treating it
 * as another thunk, and returns vf.s_2.a. Any other kind builds a TemperatureDaoImpl over the
 * target database.
 */
package app.health.ui;

import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import app.health.dao.TemperatureDaoImpl;

public final class DatabaseFactory implements jg.a_2 {
    public final int kind;
    public final Object target;

    public DatabaseFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((jg.a_2) this.target).b();
                return vf.s_2.a;
            // Every kind except 0 lands here, so the target must be a HealthDatabase_Impl or the
            // cast throws ClassCastException.
            default:
                return new TemperatureDaoImpl((HealthDatabase_Impl) this.target);
        }
    }
}
