/*
 * Holds two small callbacks chosen by mode. Mode 0 swallows a Throwable; any other mode deletes
 * demo memo rows on a given SQLite connection and reports how many rows changed.
 */
package app.ble.connect;

import app.room.transaction.ChangeCounter;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import stdlib.Unit;

public final class DemoMemoDeleter implements Function1 {
    public final int mode;

    public DemoMemoDeleter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            default:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // LIKE with 'demo-memo-%' matches ids that begin with that prefix, so
                // 'demo-memo-1' is deleted and 'memo-1' is kept.
                SQLiteStatement statement = _connection.prepare("DELETE FROM memo_record WHERE id LIKE 'demo-memo-%'");
                try {
                    statement.step();
                    return Integer.valueOf(ChangeCounter.totalChangedRows(_connection));
                } finally {
                    // The statement is closed even when step or the row count throws.
                    statement.close();
                }
            case 0:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
        }
    }
}
