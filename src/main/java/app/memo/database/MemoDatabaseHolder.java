package app.memo.database;

import android.content.Context;

import com.oblanex.ai.memo.data.database.MemoDatabase;

import java.util.Arrays;

import n5.o_2;
import n5.t_2;

/**
 * 备忘录 Room 数据库的进程内单例持有者。
 */
public final class MemoDatabaseHolder {

    public static final MemoDatabaseHolder INSTANCE = new MemoDatabaseHolder();

    public static volatile MemoDatabase database;

    public final MemoDatabase getDatabase(Context context) {
        // Double-checked locking: the volatile field lets other threads see a published instance
        // without taking the lock.
        MemoDatabase instance = database;
        if (instance == null) {
            synchronized (MemoDatabaseHolder.this) {
                instance = database;
                if (instance == null) {
                    // The application context is used so the cached database does not keep an
                    // activity alive.
                    Context appContext = context.getApplicationContext();
                    t_2.a_2 builder = o_2.a(appContext, MemoDatabase.class, "oblanex_memo.db");
                    // 只挂上迁移数组的前 7 项
                    builder.a(Arrays.copyOf(MemoDatabase.migrations, 7));
                    instance = (MemoDatabase) builder.b();
                    // This is published only after the build completes, so other threads never see
                    // a partly built instance.
                    database = instance;
                }
            }
        }
        return instance;
    }
}
