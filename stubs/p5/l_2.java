package p5;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/** Stands in for the minified Room class p5.l_2 (androidx.room.coroutines.FlowUtil); hands straight on to it. */
public final class l_2 {
    private l_2() {
    }

    public static <R> Flow<R> a(RoomDatabase db, String[] tables, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, false, tables, block);
    }

    public static <R> Flow<R> createFlow(RoomDatabase db, String[] tables, Function1<? super SQLiteConnection, ? extends R> block) {
        return FlowUtil.createFlow(db, false, tables, block);
    }
}
