/*
 * Stores the given non-null string in DeviceCapabilityConfig.firstString and returns Unit.
 */
package app.ble.data;

import kotlin.jvm.functions.Function1;

import jvm.Intrinsics;

import base.Unit;

public final class SetFirstStringAction implements Function1 {
    @Override public Object invoke(Object it) { String it2 = (String)it; Intrinsics.checkNotNullParameter(it2, "it"); DeviceCapabilityConfig.firstString = it2; return Unit.INSTANCE; }
}
