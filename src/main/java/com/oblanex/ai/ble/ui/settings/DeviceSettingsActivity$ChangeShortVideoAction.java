package com.oblanex.ai.ble.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference DeviceSettingsActivity::changeShortVideo that DeviceSettingsCallbacks holds (missing
 * compiler-made class, written from its callers SettingsCallbackFactory and DeviceSettingsCallbacks).
 */
public final class DeviceSettingsActivity$ChangeShortVideoAction extends FunctionReferenceImpl implements Function1 {
    public DeviceSettingsActivity$ChangeShortVideoAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ((DeviceSettingsActivity) this.receiver).changeShortVideo(((Boolean) p0).booleanValue());
        return Unit.INSTANCE;
    }
}
