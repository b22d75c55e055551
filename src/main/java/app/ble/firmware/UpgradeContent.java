/*
 * Root composable body of the upgrade screen. It reads the activity's UI state and, when the state
 * is present, draws the upgrade screen with the callbacks, the leave-confirmation flag and two
 * remembered actions. One action stops the upgrade and the other dismisses the prompt. When the
 * state is null nothing is drawn. A replaceable group is still opened and then closed, so the
 * composer's group structure stays balanced.
 */
package app.ble.firmware;

import androidx.compose.runtime.Composer;

import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpgradeContent implements Function2 {
    public final FirmwareUpgradeActivity activity;

    public UpgradeContent(FirmwareUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int temp = 3;
        Composer composer = (Composer)arg1;
        int typeChecked = (Integer)arg2;
        int index = FirmwareUpgradeActivity.DEFAULT_INDEX;
        // Skips when the flag test matches and the composer allows skipping.
        if((typeChecked & temp) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            FirmwareUpgradeActivity act = this.activity;
            FirmwareUpgradeUiState state = (FirmwareUpgradeUiState)act.uiState.getValue();
            if(state == null) {
                // The null and non-null branches use distinct group keys so the composer can tell
                // their shapes apart; both share the endReplaceableGroup below.
                composer.startReplaceableGroup(2046053719);
            }
            else {
                composer.startReplaceableGroup(2046053720);
                UpgradeCallbacks callbacks = (UpgradeCallbacks)act.lazyModel.getValue();
                Object pendingState = act.leaveConfirmPending.getValue();
                // The value is unboxed directly, so leaveConfirmPending must hold a non-null
                // Boolean.
                boolean booleanPending = (Boolean)pendingState;
                boolean leaveChanged = composer.changedInstance(act);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Each action is rebuilt only on first composition or when the activity instance
                // changes; otherwise the same function object is reused across recompositions.
                if(leaveChanged || rememberedValue == empty) {
                    rememberedValue = new StopUpgradeAction(0, act);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 leaveFunc = (Function0)rememberedValue;
                boolean actChanged = composer.changedInstance(act);
                Object actRemembered = composer.rememberedValue();
                if(actChanged || actRemembered == empty) {
                    // The remembered slots are read in call order, so this block must stay after
                    // the first one or the two cached actions would be swapped.
                    actRemembered = new DismissAction(0, act);
                    composer.updateRememberedValue(actRemembered);
                }
                Function0 dismissFunc = (Function0)actRemembered;
                FirmwareUpgradeUiKt.drawUpgradeScreen(state, callbacks, booleanPending, leaveFunc, dismissFunc, composer, 0);
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
