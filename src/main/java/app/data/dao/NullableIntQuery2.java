package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class NullableIntQuery2 implements Callable {
   public final UserDaoImpl holder;
   public final j4.x_2 statement;

   @Override
   public final Object call() {
      j4.t_2 database = this.holder.database;
      j4.x_2 statement = this.statement;
      Cursor cursor = k1.c_2.E(database, statement, false);
      try {
         // Reads only the first row's first column; no rows or NULL both yield null.
         return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
      } finally {
         cursor.close();
         // f() runs after each call, even on failure.
         statement.f();
      }
   }

   public NullableIntQuery2(UserDaoImpl holder, j4.x_2 statement) {
      this.holder = holder;
      this.statement = statement;
   }
}
