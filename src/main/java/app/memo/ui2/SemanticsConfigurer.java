/*
 * Semantics block for an overflow-style element. It sets the content description to the
 * MemoStrings "more" action text and sets role value 0.
 */
package app.memo.ui2;

import app.memo4.MemoStrings;
import core.Unit;
import internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;

public final class SemanticsConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // The receiver must be non-null before any property is written.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        MemoStrings.INSTANCE.getClass();
        // The description is fetched on each call, so it follows whatever getActionMore returns at
        // that time.
        SemanticsProperties.setContentDescription(semanticsPropertyReceiver, MemoStrings.getActionMore());
        SemanticsProperties.setRole(semanticsPropertyReceiver, 0);
        return Unit.INSTANCE;
    }
}
