/*
 * Holds no state; each invocation composes FirmwarePromptUi.lowBatteryWarning again with flags
 * from c0.k_2.c(1), ignoring the changed argument it receives.
 */
package app.firmware.dialog;

import vf.Unit;

import jg.Function2;

import s0.Composer;

// Restart lambda for the low battery warning
public final class PreviewContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        FirmwarePromptUi.lowBatteryWarning(c0.k_2.c(1), composer);
        return Unit.INSTANCE;
    }
}
