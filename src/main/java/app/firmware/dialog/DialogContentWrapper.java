/*
 * Wraps a new DialogContentBuilder for the given dialog inside ThemeProvider.AppTheme; when the
 * low two bits of the second argument are 2 and u() returns true, only w() runs.
 */
package app.firmware.dialog;

import theme.ThemeProvider;

import vf.s_2;

public final class DialogContentWrapper implements jg.o_2 {

    public final FirmwareDialog dialog;

    public DialogContentWrapper(FirmwareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            ThemeProvider.AppTheme(a1.b_2.b(-1595421405, new DialogContentBuilder(dialog), composer), composer, 48);
        }
        return s_2.a;
    }
}
