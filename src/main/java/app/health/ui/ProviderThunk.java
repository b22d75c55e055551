/*
 * A thunk with two behaviours, chosen by kind. Kind 0 treats the target as another jg.a_2, calls
 * its b and returns vf.s_2.a in place of that result. Any other kind treats the target as a
 * HealthDatabase_Impl and returns a new HrvDaoImpl built on it.
 */
package app.health.ui;

import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import app.health.dao.HrvDaoImpl;

public final class ProviderThunk implements jg.a_2 {
    final /* synthetic */ int $kind;
    final /* synthetic */ Object $target;

    public ProviderThunk(int i, Object obj) {
        this.$kind = i;
        this.$target = obj;
    }

    @Override
    public final Object b() {
        switch (this.$kind) {
            case 0:
                ((jg.a_2) this.$target).b();
                return vf.s_2.a;
            default:
                HealthDatabase_Impl healthDatabase_Impl = (HealthDatabase_Impl) this.$target;
                return new HrvDaoImpl(healthDatabase_Impl);
        }
    }
}
