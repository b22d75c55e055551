package memo.data.dao;

import core.Unit;
import runtime.Intrinsics;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Marks one memo_label row as uploaded and stamps its updatedAt, then returns Unit. An id that
 * matches no row changes nothing and raises no error; the statement is closed in finally.
 */
public final class MarkLabelUploaded implements Function1 {
   public final long updatedAt;
   public final String recordId;

   public MarkLabelUploaded(long updatedAt, String recordId) {
      this.updatedAt = updatedAt;
      this.recordId = recordId;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         long updatedAt = this.updatedAt;
         String recordId = this.recordId;
         SQLiteConnection db = (SQLiteConnection)connection;
         Intrinsics.checkNotNullParameter(db, "_connection");
         // Only the row with this id is touched, and deleted and sortOrder are left unchanged.
         SQLiteStatement stmt = db.prepare("UPDATE memo_label SET syncState = 'uploaded', updatedAt = ? WHERE id = ?");

         try {
            // Placeholder 1 is updatedAt and placeholder 2 is the id; this binder takes the value
            // first and the index second, so keep both in step with the SQL.
            stmt.bindLong(updatedAt, 1);
            stmt.bindText(recordId, 2);
            stmt.step();
         } finally {
            stmt.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
