package memo.data.dao;

import app.room.transaction.ChangeCounter;
import runtime.Intrinsics;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Moves every memo_record row from one owner scope to another, sets syncState to 'local' on each
 * moved row, and returns the changed-row count reported by ChangeCounter.
 */
public final class ReassignOwnerScope implements Function1 {
   public final String newOwnerScope;
   public final String oldOwnerScope;

   public ReassignOwnerScope(String newOwnerScope, String oldOwnerScope) {
      this.newOwnerScope = newOwnerScope;
      this.oldOwnerScope = oldOwnerScope;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         String newOwnerScope = this.newOwnerScope;
         String oldOwnerScope = this.oldOwnerScope;
         SQLiteConnection db = (SQLiteConnection)connection;
         Intrinsics.checkNotNullParameter(db, "_connection");
         // The WHERE clause matches the old scope exactly; if old and new are equal, the matching
         // rows still get syncState reset to 'local'.
         SQLiteStatement stmt = db.prepare("UPDATE memo_record SET ownerScope = ?, syncState = 'local' WHERE ownerScope = ?");

         int changedRows;
         try {
            // The new scope goes to placeholder 1 (the SET) and the old to placeholder 2 (the
            // WHERE); swapping them would move the wrong rows.
            stmt.bindText(newOwnerScope, 1);
            stmt.bindText(oldOwnerScope, 2);
            stmt.step();
            // Read right after step and before close, so the count reflects this UPDATE; zero
            // means no row had the old scope.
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
