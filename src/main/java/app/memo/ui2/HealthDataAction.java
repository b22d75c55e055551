/*
 * Runs one of two unrelated actions chosen by kind. A kind of 0 invokes owner as a Function1 with
 * Section.Summary.INSTANCE and returns Unit. Any other value builds and returns a RestingHrDaoImpl
 * over owner cast to HealthDatabase_Impl.
 */
package app.memo.ui2;

import app.health.dao.RestingHrDaoImpl;

import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import jg.Function0;

import kotlin.jvm.functions.Function1;

import vf.Unit;

public final class HealthDataAction implements Function0 {
    public final int kind;
    /**
     * owner's type must match kind; a mismatch fails with ClassCastException when invoke runs.
     */
    public final Object owner;

    public HealthDataAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.owner).invoke(Section.Summary.INSTANCE);
                break;
            default:
                return new RestingHrDaoImpl((HealthDatabase_Impl) this.owner);
        }
        return Unit.INSTANCE;
    }
}
