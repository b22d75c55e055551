/*
 * Chooses between two prebuilt settings actions using a flag captured once at construction: when
 * the flag is true it runs the restart-session action, otherwise the show-connect-first action.
 * The flag is never read again, so a changed condition needs a new instance.
 */
package ble.settings.ui;

import com.oblanex.ai.ble.ui.settings.RestartSessionAction;
import com.oblanex.ai.ble.ui.settings.ShowConnectFirstAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BranchAction implements Function0 {
    public final boolean condition;
    public final RestartSessionAction ifTrue;
    public final ShowConnectFirstAction ifFalse;

    public BranchAction(boolean z, RestartSessionAction restartSessionAction, ShowConnectFirstAction showConnectFirstAction) {
        this.condition = z;
        this.ifTrue = restartSessionAction;
        this.ifFalse = showConnectFirstAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.condition) {
            this.ifTrue.invoke();
        } else {
            this.ifFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
