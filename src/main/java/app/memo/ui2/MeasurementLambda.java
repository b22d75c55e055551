/*
 * Serves two composable calls from one class, chosen by mode. Mode 0 shows
 * HTMLSpans.showProgressStep for a ShareState and a Function0. Mode 1 shows
 * MeasurementScreenKt.showScreen for a string and a MeasurementActivity. Each constructor fixes
 * the mode and fills the shared value and target fields, which invoke casts back according to that
 * mode.
 */
package app.memo.ui2;

import app.health.ui.MeasurementScreenKt;
import app.health.ui2.MeasurementFinishAction;
import app.memo.share.ShareState;
import com.oblanex.ai.main.ui.health.MeasurementActivity;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import recomposition.ChangedFlags;
import state.Composer;

public final class MeasurementLambda implements Function2 {
    public final int mode;
    public final Object value;
    public final Object target;

    /**
     * Mode 0 form: value holds the ShareState and target holds the callback.
     */
    public MeasurementLambda(ShareState shareState, Function0 function0, int flags) {
        this.mode = 0;
        this.value = shareState;
        this.target = function0;
    }

    /**
     * Mode 1 form: value holds the string and target holds the activity.
     */
    public MeasurementLambda(String str, MeasurementActivity measurementActivity) {
        this.mode = 1;
        this.value = str;
        this.target = measurementActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Object target = this.target;
        Object value = this.value;
        switch (i) {
            case 0: {
                ShareState status = (ShareState) value;
                Function0 onCancel = (Function0) target;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                HTMLSpans.showProgressStep(status, onCancel, composer, ChangedFlags.changed(49));
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, and the constructors only ever set 1.
            default: {
                String phone = (String) value;
                MeasurementActivity activity = (MeasurementActivity) target;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int $stable = MeasurementActivity.STABLE;
                // The screen is skipped only when the low two bits of the int argument equal 2 and
                // the composer is skipping. An int of 2 while skipping calls skipCurrentGroup; an
                // int of 3 always draws.
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    boolean changed = composer.changedValue(activity);
                    Object onFinish = composer.rememberedValue();
                    // The MeasurementFinishAction is rebuilt only when the activity changed or
                    // nothing has been remembered yet. Otherwise showScreen receives the same
                    // callback object as in the last composition.
                    if (changed || onFinish == Composer.ComposerCompanion.empty) {
                        onFinish = new MeasurementFinishAction(activity);
                        composer.updateValue(onFinish);
                    }
                    MeasurementScreenKt.showScreen(phone, (Function0) onFinish, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
