/*
 * Creates a new snapshot mutable state holding false on each invocation, with
 * StateEqualityPolicies.INSTANCE as its equality policy.
 */
package app.memo.ui3;

import c0.SnapshotStateHelper;

import jg.Function0;

import s0.StateEqualityPolicies;

public final class DefaultValueAction implements Function0 {
    @Override // jg.Function0
    public final Object invoke() {
        return SnapshotStateHelper.mutableStateOf(Boolean.FALSE, StateEqualityPolicies.INSTANCE);
    }
}
