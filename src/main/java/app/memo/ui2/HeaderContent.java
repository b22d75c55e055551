/*
 * Re-invokes DetailHeader with the stored title, elevation and click callback. The flags
 * constructor argument is never stored, and the call always uses c0.k_2.c applied to the constant
 * 385, whatever changedArg holds.
 */
package app.memo.ui2;

import jg.Function0;
import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class HeaderContent implements Function2 {
    public final String title;
    public final float elevation;
    public final Function0 onClick;

    public HeaderContent(String str, float value, Function0 function0, int flags) {
        this.title = str;
        this.elevation = value;
        this.onClick = function0;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        int updatedFlags = c0.k_2.c(385);
        Composer composer = (Composer) composerArg;
        DetailHeaderKt.DetailHeader(this.title, this.elevation, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
