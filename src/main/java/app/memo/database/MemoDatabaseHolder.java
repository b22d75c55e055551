/*
 * Lazily builds one Room MemoDatabase for the whole process and returns that same instance from
 * getDatabase on every later call. It uses double-checked locking on the volatile database field,
 * so only the first caller pays for the build.
 */
package app.memo.database;

import android.content.Context;

import com.oblanex.ai.memo.data.database.MemoDatabase;

import java.util.Arrays;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * 备忘录 Room 数据库的进程内单例持有者。
 */
public final class MemoDatabaseHolder {

    public static final MemoDatabaseHolder INSTANCE = new MemoDatabaseHolder();

    public static volatile MemoDatabase database;

    public final MemoDatabase getDatabase(Context context) {
        MemoDatabase instance = database;
        if (instance == null) {
            synchronized (MemoDatabaseHolder.this) {
                // The field is read again inside the lock because another thread may have built
                // the database while this one was waiting, and building twice would open two
                // instances.
                instance = database;
                if (instance == null) {
                    // The application context is used so that the built database does not keep the
                    // caller's shorter-lived context alive.
                    Context appContext = context.getApplicationContext();
                    RoomDatabase.Builder<MemoDatabase> builder = Room.databaseBuilder(appContext, MemoDatabase.class, "oblanex_memo.db");
                    // 只挂上迁移数组的前 7 项
                    builder.addMigrations(Arrays.copyOf(MemoDatabase.migrations, 7));
                    instance = builder.build();
                    database = instance;
                }
            }
        }
        return instance;
    }
}
