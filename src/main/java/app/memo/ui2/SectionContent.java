/*
 * Restart lambda for MemoShareLinkPages.showGenerateStep. It keeps the link availability, the
 * selected blocks, a change callback and an action. On each call it re-invokes showGenerateStep
 * with them and the given Composer.
 */
package app.memo.ui2;

import app.memo.share.MemoShareLinkAvailability;
import app.memo.share.MemoShareLinkBlocks;
import androidx.compose.runtime.RecomposeScopeImplKt;
import core.Unit;
import functions.Function0;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class SectionContent implements Function2 {
    public final MemoShareLinkAvailability model;
    public final MemoShareLinkBlocks selection;
    public final Function1 onChange;
    public final Function0 onAction;

    /**
     * The trailing int argument is not stored in any field.
     */
    public SectionContent(MemoShareLinkAvailability memoShareLinkAvailability, MemoShareLinkBlocks memoShareLinkBlocks, Function1 function1, Function0 function0, int i) {
        this.model = memoShareLinkAvailability;
        this.selection = memoShareLinkBlocks;
        this.onChange = function1;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 385 goes through updateChangedFlags, so each re-run passes the same flags
        // no matter how the first call was made.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        MemoShareLinkPages.showGenerateStep(this.model, this.selection, this.onChange, this.onAction, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
