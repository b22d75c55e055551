/*
 * Room callback that writes the captured list through the owner DAO's insert adapter. Because of
 * INSERT OR REPLACE, an entity whose bleName already exists replaces that row rather than adding a
 * duplicate.
 */
package app.ble2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsertAllLambda implements Function1 {

    public final BleModelDaoImpl owner;
    public final List models;

    public InsertAllLambda(BleModelDaoImpl owner, List list) {
        this.owner = owner;
        this.models = list;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection) object;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        // The adapter binds and executes once per element of the list in iteration order.
        this.owner.insertAdapter.insert(sQLiteConnection, (Iterable<BleModelEntity>) this.models);
        return Unit.INSTANCE;
    }
}
