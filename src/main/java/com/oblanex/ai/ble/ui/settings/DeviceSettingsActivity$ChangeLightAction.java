package com.oblanex.ai.ble.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference DeviceSettingsActivity::changeLight that DeviceSettingsCallbacks holds (missing
 * compiler-made class, written from its callers SettingsCallbackFactory and DeviceSettingsCallbacks).
 */
public final class DeviceSettingsActivity$ChangeLightAction extends FunctionReferenceImpl implements Function3 {
    public DeviceSettingsActivity$ChangeLightAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ((DeviceSettingsActivity) this.receiver).changeLight(((Number) p0).intValue(), ((Number) p1).intValue(), ((Boolean) p2).booleanValue());
        return Unit.INSTANCE;
    }
}
