package memo.data.dao;

import java.util.ArrayList;

import core.Unit;
import runtime.Intrinsics;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Executes one SQL statement on a given connection, binding each string of args to the
 * placeholders in order, and returns Unit. The statement is always closed, and any failure is
 * rethrown unchanged.
 */
public final class ExecuteWithStringArgs implements Function1 {
   public final String sql;
   public final ArrayList args;

   public ExecuteWithStringArgs(String sql, ArrayList args) {
      this.sql = sql;
      this.args = args;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         ArrayList args = this.args;
         String sql = this.sql;
         SQLiteConnection db = (SQLiteConnection)connection;
         Intrinsics.checkNotNullParameter(db, "_connection");
         SQLiteStatement stmt = db.prepare(sql);

         try {
            // Placeholders are 1-based while the list is 0-based, so index runs one ahead of
            // position; an empty list binds nothing.
            int size = args.size();
            int index = 1;
            int position = 0;
            while (position < size) {
               Object arg = args.get(position);
               position++;
               // This bindText takes the value first and the index second. An element that is not
               // a String throws ClassCastException here, and finally still closes the statement.
               stmt.bindText((String)arg, index);
               index++;
            }
            // The statement is stepped only once, so it suits writes; a query's rows beyond the
            // first would not be read.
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
