/*
 * Runs one of two actions picked by $idx. Case 0 writes PanelMode.LABEL into a state and returns
 * Unit. Any other idx builds a new ActivityRecordDaoImpl over the database.
 */
package app.memo.ui2;

import com.oblanex.ai.health.data.database.HealthDatabase_Impl;
import app.health.dao.ActivityRecordDaoImpl;
import kotlin.Unit;

// Shared body of two actions, chosen by $idx.
public final class DatabaseLabelProvider implements jg.a_2 {
    public final int $idx;
    public final Object $label$delegate;

    public DatabaseLabelProvider(int idx, Object target) {
        this.$idx = idx;
        this.$label$delegate = target;
    }

    @Override
    public final Object b() {
        // Every idx other than 0 takes the default branch. A target of the wrong type for the
        // chosen branch throws ClassCastException.
        switch ($idx) {
            case 0:
                s0.s1_2 mutableState2 = (s0.s1_2) this.$label$delegate;
                mutableState2.setValue(PanelMode.LABEL);
                return Unit.INSTANCE;
            default:
                HealthDatabase_Impl healthDatabase_Impl = (HealthDatabase_Impl) this.$label$delegate;
                // Returns a new DAO on each call; nothing is cached.
                return new ActivityRecordDaoImpl(healthDatabase_Impl);
        }
    }
}
