/*
 * Stores the memo sync scope string in SharedPreferences and mirrors it in a StateFlow for
 * observers. The constructor loads the saved scope, or an empty string when none is saved.
 * setScope ignores an empty or unchanged value. Otherwise it saves the new value with apply,
 * updates the flow, and logs the old and new scope kinds given by describeScope.
 */
package app.memo5;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.memo.model.MemoScope;

public final class MemoSyncScope {
    private static final String KEY_SCOPE = "scope";
    private static final String PREFS_NAME = "memo_sync_prefs";

    public final SharedPreferences prefs;
    public final MutableStateFlow<String> scopeState;

    public final StateFlow<String> scopeFlow;

    public MemoSyncScope(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
        this.scopeState = StateFlowKt.<String>MutableStateFlow(
                this.prefs.getString(KEY_SCOPE, null) == null
                        ? ""
                        : this.prefs.getString(KEY_SCOPE, ""));
        this.scopeFlow = FlowKt.asStateFlow(scopeState);
    }

    /**
     * Returns a log label: MemoScope.isUnowned is checked first, then isUserScope, and any other
     * scope counts as device.
     */
    public static String describeScope(String scope) {
        return MemoScope.isUnowned(scope)
                ? "unowned"
                : MemoScope.isUserScope(scope) ? "user" : "device";
    }

    public final String getScope() {
        return (String) scopeState.getValue();
    }

    public final void setScope(String str) {
        Intrinsics.checkNotNullParameter(str, "newScope");
        // An empty scope is never stored, so this method cannot reset the scope to empty. A
        // repeated value neither writes nor emits.
        if (str.length() == 0 || str.equals(scopeState.getValue())) return;
        MutableStateFlow devicestateflow = this.scopeState;
        String oldScope = (String) devicestateflow.getValue();
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_SCOPE, str);
        // apply() writes to disk in the background, so the flow value is set before the write may
        // have finished.
        editor.apply();
        devicestateflow.setValue(str);

        Log.i(
                "MemoSync",
                "同步域变更 old=" + describeScope(oldScope) + " new=" + describeScope(str)
        );
    }
}
