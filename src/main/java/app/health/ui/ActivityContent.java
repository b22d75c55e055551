/*
 * A single Function2 serves two composable bodies, selected by variant: 0 draws the cycle length
 * label for a CycleSummaryData, and 1 wraps CycleDetailContent for a CycleDetailActivity in
 * ThemeProvider's theme. Each constructor fixes the variant and the type that invoke casts target
 * to.
 */
package app.health.ui;

import app.cycle.CycleSummaryData;
import app.health.ui2.CycleDetailContent;
import com.oblanex.ai.main.ui.health.CycleDetailActivity;
import theme.ThemeProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActivityContent implements Function2 {
    public final int variant;
    public final Object target;

    public ActivityContent(CycleDetailActivity activity) {
        this.variant = 1;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // target must be the type the chosen constructor took, otherwise the casts below throw
        // ClassCastException.
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                CycleDetailScreenKt.CycleLengthLabel((CycleSummaryData) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // The content is skipped only when the low two bits of the change flags equal 2
                // and the composer reports skipping; otherwise the themed content is emitted
                // again.
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    ThemeProvider.ProvideTheme(ComposableLambdaKt.rememberComposableLambda(920118761, true, new CycleDetailContent((CycleDetailActivity) obj3), composer, 0),
                            composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; this constructor always selects variant 0.
     */
    public ActivityContent(CycleSummaryData summary, int i) {
        this.variant = 0;
        this.target = summary;
    }
}
