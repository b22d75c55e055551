/*
 * Forwards a stored item count, an enabled flag and four callbacks to RecordUiKt.ActionMenu,
 * together with the composer it is invoked with.
 */
package app.memo.ui;

import c0.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.m_2;

public final class ListBarContent implements Function2 {
    public final int itemCount;
    public final boolean enabled;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;

    public ListBarContent(int i, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i2) {
        this.itemCount = i;
        this.enabled = z;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.onFourthAction = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The second argument must be an Integer for the cast, but its value plays no part in the
        // call. ScreenContent2 builds the same menu inline, passing the literal 224640 where this
        // passes k_2.c(224641).
        RecordUiKt.ActionMenu(this.itemCount, this.enabled, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, composer, k_2.c(224641));
        return Unit.INSTANCE;
    }
}
