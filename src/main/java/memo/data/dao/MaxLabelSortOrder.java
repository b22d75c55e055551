package memo.data.dao;

import runtime.Intrinsics;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Returns the largest sortOrder among non-deleted memo_label rows visible to an owner scope: those
 * in that scope plus those whose scope is empty or 'local'.
 */
public final class MaxLabelSortOrder implements Function1 {
   public final String ownerScope;

   public MaxLabelSortOrder(String ownerScope) {
      this.ownerScope = ownerScope;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         String ownerScope = this.ownerScope;
         SQLiteConnection db = (SQLiteConnection)connection;
         Intrinsics.checkNotNullParameter(db, "_connection");
         // IFNULL turns the NULL of MAX over no rows into -1, so with no matching labels the
         // result is -1 and adding one gives 0.
         SQLiteStatement stmt = db.prepare("SELECT IFNULL(MAX(sortOrder), -1) FROM memo_label WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local')");

         int maxSortOrder;
         try {
            stmt.bindText(ownerScope, 1);
            // An aggregate without GROUP BY always yields one row, so the 0 fallback applies only
            // if step unexpectedly returns false; the long is narrowed to int by cast.
            maxSortOrder = stmt.step() ? (int)stmt.getLong(0) : 0;
         } finally {
            stmt.close();
         }

         // The int is boxed to Integer because invoke returns Object.
         return maxSortOrder;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
