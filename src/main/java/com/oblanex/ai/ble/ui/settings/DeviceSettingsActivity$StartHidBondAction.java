package com.oblanex.ai.ble.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference DeviceSettingsActivity::startHidBond that DeviceSettingsCallbacks holds (missing
 * compiler-made class, written from its callers SettingsCallbackFactory and DeviceSettingsCallbacks).
 */
public final class DeviceSettingsActivity$StartHidBondAction extends FunctionReferenceImpl implements Function0 {
    public DeviceSettingsActivity$StartHidBondAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((DeviceSettingsActivity) this.receiver).startHidBond();
        return Unit.INSTANCE;
    }
}
