/*
 * Holds two callbacks chosen by mode. Mode 0 forwards an incoming byte array to the stored
 * WriteDataHandler; any other mode marks one memo row as locally synced, using the stored id and a
 * given SQLite connection.
 */
package app.ble.connect;

import app.ble3.WriteDataHandler;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import stdlib.Unit;

public final class LocalSyncUpdater implements Function1 {
    public final int mode;
    public final Object argument;

    public LocalSyncUpdater(int mode, Object argument) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            default:
                // In this mode the argument must be the memo id String; in mode 0 it must be a
                // WriteDataHandler, or the cast throws.
                String str = (String) this.argument;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement statement = _connection.prepare("UPDATE memo_record SET syncState = 'local' WHERE id = ?");
                try {
                    statement.bindText(str, 1);
                    statement.step();
                } finally {
                    // Closing in finally frees the statement even if binding or stepping fails.
                    statement.close();
                }
                return Unit.INSTANCE;
            case 0:
                ((WriteDataHandler) this.argument).invoke((byte[]) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
