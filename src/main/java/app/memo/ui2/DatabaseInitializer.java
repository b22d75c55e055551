/*
 * One class with two roles, chosen by the kind value. With kind 0 the stored object is a callback,
 * invoked with Section.Live.INSTANCE. Any other kind wraps the stored object in a new
 * HealthDaoImpl and returns it.
 */
package app.memo.ui2;

import com.oblanex.ai.health.data.database.HealthDatabase_Impl;
import jg.NoArgFunction;
import kotlin.jvm.functions.Function1;
import app.health.dao.HealthDaoImpl;
import vf.Unit;

public final class DatabaseInitializer implements NoArgFunction {
    public final int $kind;
    public final Object $record;

    public DatabaseInitializer(int i, Object obj) {
        this.$kind = i;
        this.$record = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((Function1) this.$record).invoke(Section.Live.INSTANCE);
                return Unit.INSTANCE;
            // If the stored object is not a HealthDatabase_Impl, this cast throws
            // ClassCastException.
            default:
                return new HealthDaoImpl((HealthDatabase_Impl) this.$record);
        }
    }
}
