/*
 * Ignores the index argument and returns the label's id as the key; the null check throws if the
 * label argument is null.
 */
package app.memo.label;

import app.memo.model.MemoLabel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** 标签列表 item 的 key：取 MemoLabel 的 id。 */
public final class LabelKeyLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Intrinsics.checkNotNullParameter((MemoLabel) p2, "label");
        return ((MemoLabel) p2).getId();
    }
}
