/*
 * Bundles two Compose content lambdas into one Function2, and the kind set by the chosen
 * constructor picks the branch at invoke time. Kind 0 renders the cycle item header for a
 * CycleSummaryData. Kind 1 renders the activity detail screen with a remembered finish action
 * bound to the activity.
 */
package app.health.ui;

import app.cycle.CycleSummaryData;

import app.health.ui2.ActivityDetailFinishAction;

import com.oblanex.ai.main.ui.health.ActivityDetailActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityDetailComposable implements Function2 {
    public final int kind;
    public final Object target;

    public ActivityDetailComposable(ActivityDetailActivity activityDetailActivity) {
        this.kind = 1;
        this.target = activityDetailActivity;
    }

    /**
     * The int argument is not stored, and this constructor always sets kind 0.
     */
    public ActivityDetailComposable(CycleSummaryData cycleSummaryData, int i) {
        this.kind = 0;
        this.target = cycleSummaryData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                CycleSummaryData cycleSummaryData = (CycleSummaryData) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ItemHeader gets updateChangedFlags(1) instead of the incoming changed bits,
                // which are read here and then dropped.
                CycleDetailScreenKt.ItemHeader(cycleSummaryData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ActivityDetailActivity activityDetailActivity = (ActivityDetailActivity) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = ActivityDetailActivity.STABLE;
                // When the low two changed bits equal 2, no input changed, so if the composer also
                // allows skipping the whole group is skipped.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean changedInstance = composer2.changedInstance(activityDetailActivity);
                    Object rememberedValue = composer2.rememberedValue();
                    // The finish action is rebuilt only when the activity instance changed or the
                    // slot is still empty, so the screen gets the same lambda across
                    // recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActivityDetailFinishAction(activityDetailActivity);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ActivityDetailScreenKt.ActivityDetailScreen((Function0) rememberedValue, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
