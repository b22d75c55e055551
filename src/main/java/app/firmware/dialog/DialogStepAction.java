/*
 * Runs one of two actions chosen by kind. Kind 0 only dismisses the FirmwareDialog target. Any
 * other kind reads the target's value with n() and writes it back one higher with l(), so 4
 * becomes 5.
 */
package app.firmware.dialog;

import s0.p1_2;

import vf.s_2;

public final class DialogStepAction implements jg.a_2 {

    public final int kind;

    public final Object target;

    public DialogStepAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((FirmwareDialog) this.target).dismiss();
                return s_2.a;
            default:
                p1_2 counter = (p1_2) this.target;
                counter.l(counter.n() + 1);
                return s_2.a;
        }
    }
}
