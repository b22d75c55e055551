/*
 * Holds a single INSTANCE of a Function1 that discards whatever item it receives and returns null
 * every time.
 */
package app.memo.ui;

import kotlin.jvm.functions.Function1;

public final class RecordUiKt$NullSelector extends kg.o_2 implements Function1 {
    public static final RecordUiKt$NullSelector INSTANCE = new RecordUiKt$NullSelector(1);
    public RecordUiKt$NullSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
