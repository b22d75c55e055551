/*
 * Captures a scaffold host state, a back callback, a view model, a Context and three states. On
 * invocation it renders o0.j3_2.a with two composable lambdas: a UiStateContent built from the
 * host state, and a MetricCycleScreen that receives all the other captured values.
 */
package app.health.ui;

import android.content.Context;
import l1.Color;
import s0.Composer;
import s0.MutableState;
import s0.State;
import app.health.ui2.HealthViewModel;
import vf.Unit;

public final class ScaffoldContent implements jg.Function2 {
    public final o0.l4_2 scaffoldState;
    public final jg.Function0 onBack;
    public final State contentState;
    public final HealthViewModel viewModel;
    public final Context context;
    public final MutableState errorState;
    public final MutableState loadingState;

    public ScaffoldContent(o0.l4_2 hostState, jg.Function0 function0, MutableState mutableState, HealthViewModel healthViewModel, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.scaffoldState = hostState;
        this.onBack = function0;
        this.contentState = mutableState;
        this.viewModel = healthViewModel;
        this.context = context;
        this.errorState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        // When the low two flag bits equal 2 and the Composer is skipping, the body is skipped and
        // the earlier output is kept. Any other flag value always renders.
        if ((((Integer) obj2).intValue() & 3) == 2) {
            Composer composer = (Composer) obj;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.a;
            }
        }
        Composer composer2 = (Composer) obj;
        // A new UiStateContent and a new MetricCycleScreen are allocated on every invocation and
        // each passed to a1.b_2.b with its own fixed integer.
        o0.j3_2.a(null, null, null, a1.b_2.b(-838406404, new UiStateContent(this.scaffoldState), composer2), null, 0, Color.f, 0L, null, a1.b_2.b(1774686995, new MetricCycleScreen(this.onBack, this.contentState, this.viewModel, this.context, this.errorState, this.loadingState), composer2), composer2, 806882304);
        return Unit.a;
    }
}
