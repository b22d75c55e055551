/*
 * Deletes every activity_daily row for one device, packaged as a Function1 over an
 * SQLiteConnection. invoke casts its argument, and delete binds the id, runs the statement with a
 * single step and closes it in finally.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;

public final class DeleteActivityDaily implements Function1 {
    public final String $deviceId;

    public DeleteActivityDaily(String deviceId) {
        this.$deviceId = deviceId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return delete(this.$deviceId, (androidx.sqlite.SQLiteConnection) connection);
    }

    private static final kotlin.Unit delete(String deviceId, androidx.sqlite.SQLiteConnection _connection) {
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("DELETE FROM activity_daily WHERE deviceId = ?");
        try {
            statement.bindText(1, deviceId);
            // One step executes the DELETE; a device with no rows is not an error. Unit is
            // returned so invoke has an Object result.
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
