/*
 * Acts as a semantics block: invoked on a semantics receiver, it writes the stored tag through
 * SemanticsProps.setTag and returns Unit.
 */
package app.dialog;

import base.Unit;

import checks.Intrinsics;

import kotlin.jvm.functions.Function1;

import semantics.SemanticsProps;
import semantics.SemanticsReceiver;

/** semantics 块：把 tag 写入语义属性。 */
public final class SemanticsTagSetter implements Function1 {

    public final String tag;

    public SemanticsTagSetter(String tag) {


        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        // A null receiver throws here, before any property is written.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsProps.setTag(receiver, this.tag);
        return Unit.INSTANCE;
    }
}
