package memo.data.dao;

import core.Unit;
import runtime.Intrinsics;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Sets one memo_label row's sortOrder, clears its deleted flag and sets syncState to 'local', so a
 * soft-deleted label is brought back as well as reordered.
 */
public final class UpdateLabelSortOrder implements Function1 {
   public final int sortOrder;
   public final String labelId;

   /**
    * The constructor takes labelId first and sortOrder second, although the fields are declared in
    * the other order.
    */
   public UpdateLabelSortOrder(String labelId, int sortOrder) {
      this.sortOrder = sortOrder;
      this.labelId = labelId;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         int sortOrder = this.sortOrder;
         String labelId = this.labelId;
         SQLiteConnection db = (SQLiteConnection)connection;
         Intrinsics.checkNotNullParameter(db, "_connection");
         SQLiteStatement stmt = db.prepare("UPDATE memo_label SET deleted = 0, sortOrder = ?, syncState = 'local' WHERE id = ?");

         try {
            // The int is widened to long for binding; placeholder 1 is sortOrder and placeholder 2
            // is the id, matching the SQL.
            stmt.bindLong((long)sortOrder, 1);
            stmt.bindText(labelId, 2);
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
