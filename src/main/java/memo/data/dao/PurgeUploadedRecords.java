package memo.data.dao;

import app.room.transaction.ChangeCounter;
import runtime.Intrinsics;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Deletes every memo_record row that is both soft-deleted and has syncState 'uploaded', and
 * returns the changed-row count that ChangeCounter reports for the connection.
 */
public final class PurgeUploadedRecords implements Function1 {
   @Override
   public final Object invoke(Object connection) {
      try {
         SQLiteConnection db = (SQLiteConnection)connection;
         Intrinsics.checkNotNullParameter(db, "_connection");
         SQLiteStatement stmt = db.prepare("DELETE FROM memo_record WHERE deleted = 1 AND syncState = 'uploaded'");

         int changedRows;
         try {
            stmt.step();
            // The count is read after step and before close, on the same connection, so it refers
            // to this DELETE; rows that are not yet uploaded are kept.
            changedRows = ChangeCounter.getTotalChangedRows(db);
         } finally {
            stmt.close();
         }

         return changedRows;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
