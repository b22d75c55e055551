/*
 * Fills an accessibility semantics scope. It sets the content description to the share-action
 * string from MemoStrings.getActionShare, then sets the role through SemanticsSetters.setRole with
 * the value 0.
 */
package app.memo.ui2;

import accessibility.SemanticsScope;
import accessibility.SemanticsSetters;
import app.memo4.MemoStrings;
import interop.Intrinsics;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class SemanticsConfigurator implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsScope $this$semantics = (SemanticsScope) obj;
        Intrinsics.checkParameter($this$semantics, "$this$semantics");
        MemoStrings.INSTANCE.getClass();
        String actionShare = MemoStrings.getActionShare();
        SemanticsSetters.setContentDescription($this$semantics, actionShare);
        SemanticsSetters.setRole($this$semantics, 0);
        return Unit.INSTANCE;
    }
}
