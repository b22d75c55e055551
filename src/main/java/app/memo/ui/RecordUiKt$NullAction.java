/*
 * Provides one shared instance, INSTANCE, whose invoke ignores its argument and always returns
 * null.
 */
package app.memo.ui;

import kotlin.jvm.functions.Function1;

public final class RecordUiKt$NullAction extends kg.o_2 implements Function1 {
    public static final RecordUiKt$NullAction INSTANCE = new RecordUiKt$NullAction(1);
    public RecordUiKt$NullAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
