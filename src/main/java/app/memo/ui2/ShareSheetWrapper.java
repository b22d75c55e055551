/*
 * Serves as the restart entry for MemoShareLinkPages.ShareHeader. It keeps the title, four
 * callbacks and the caller's changed flags. When the runtime reruns the header's scope, it calls
 * ShareHeader again with them; the int passed at restart is only unboxed.
 */
package app.memo.ui2;

import base.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

/** 分享页头部的重组入口。 */
public final class ShareSheetWrapper implements Function2 {
    public final String title;
    public final Function0 onOne;
    public final Function0 onTwo;
    public final Function0 onThree;
    public final Function0 onFour;
    public final int original;

    public ShareSheetWrapper(String title, Function0 onOne, Function0 onTwo, Function0 onThree, Function0 onFour, int original) {
        this.title = title;
        this.onOne = onOne;
        this.onTwo = onTwo;
        this.onThree = onThree;
        this.onFour = onFour;
        this.original = original;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so the rerun is marked as
        // forced.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.original | 1);
        MemoShareLinkPages.ShareHeader(this.title, this.onOne, this.onTwo, this.onThree, this.onFour, composer, changed);
        return Unit.INSTANCE;
    }
}
