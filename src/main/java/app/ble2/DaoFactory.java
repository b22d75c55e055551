/*
 * Supplies a newly built DAO for one of two Room databases, choosing the implementation by the id
 * fixed at construction.
 */
package app.ble2;

import com.oblanex.ai.ble.data.db.BleModelDatabase_Impl;
import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import app.health.dao.BloodOxygenDaoImpl;

public final class DaoFactory implements jg.a_2 {
    
    public final int id;
    public final n5.t_2 database;

    public DaoFactory(n5.t_2 roomDatabase, int i) {
        this.id = i;
        this.database = roomDatabase;
    }

    // Creates the DAO for the database selected by id.
    @Override
    public final Object b() {
        // Only id 0 yields the model DAO. Any other id casts the held database to the health
        // database, so pairing a non-zero id with the model database throws ClassCastException.
        switch (id) {
            case 0:
                BleModelDatabase_Impl bleDatabase = (BleModelDatabase_Impl) database;
                return new BleModelDaoImpl(bleDatabase);
            default:
                HealthDatabase_Impl healthDatabase = (HealthDatabase_Impl) database;
                return new BloodOxygenDaoImpl(healthDatabase);
        }
    }
}
