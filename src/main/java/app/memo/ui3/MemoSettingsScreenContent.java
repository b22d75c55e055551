/*
 * Builds the settings screen inside the theme. It remembers two activity-bound callbacks, an
 * ActivityFinisher built with 1 and an OpenLabelsAction, and passes them with the state and
 * enabled flag to SettingsScreen. Both callbacks are rebuilt whenever a different activity
 * instance arrives.
 */
package app.memo.ui3;

import app.memo4.MemoSettingsState;

import app.memo.ui2.ActivityFinisher;

import com.oblanex.ai.memo.ui.settings.MemoSettingsActivity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MemoSettingsScreenContent implements kotlin.jvm.functions.Function2 {
    public final MemoSettingsActivity activity;
    public final boolean enabled;
    public final MemoSettingsState state;

    public MemoSettingsScreenContent(MemoSettingsState state, MemoSettingsActivity activity, boolean enabled) {
        this.state = state;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body only when changedArg's low two bits equal 2 and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MemoSettingsActivity activity = this.activity;
            // The composer matches changedInstance checks and remembered values by position, so
            // these two check-and-remember pairs must run in this order on every composition. Each
            // callback is rebuilt when the activity is a different instance, or when its slot
            // still holds the empty sentinel.
            boolean activityChanged = composer.changedInstance(activity);
            Object finishAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (activityChanged || finishAction == empty) {
                finishAction = new ActivityFinisher(activity, 1);
                composer.updateRememberedValue(finishAction);
            }
            Function0 onDismiss = (Function0) finishAction;
            boolean activityChangedAgain = composer.changedInstance(activity);
            Object openLabels = composer.rememberedValue();
            if (activityChangedAgain || openLabels == empty) {
                openLabels = new OpenLabelsAction(activity);
                composer.updateRememberedValue(openLabels);
            }
            Function0 onConfirm = (Function0) openLabels;
            MemoComposablesKt.SettingsScreen(this.state, onDismiss, onConfirm, this.enabled, composer, 0);
        }
        return Unit.INSTANCE;
    }

}
