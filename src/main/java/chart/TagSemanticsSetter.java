/*
 * Semantics block that null-checks its receiver and passes it, with the stored tag, to k2.z_2.d.
 */
package chart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把 [tag] 写入语义属性。
 */
public final class TagSemanticsSetter implements Function1 {
    public final String tag;

    public TagSemanticsSetter(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(final Object obj) {
        k2.c0_2 receiver = (k2.c0_2) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        k2.z_2.d(receiver, this.tag);
        
        return vf.s_2.a;
    }
}
