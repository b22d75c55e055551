/*
 * Function1 used as a DisposableEffect body. It checks that the scope argument is non-null, then
 * returns a new MeasurementScreen.StopAction built from the measurement and the two states given
 * to the constructor. Each call creates a fresh StopAction.
 */
package app.health.ui;

import app.health2.HeartRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.DisposableEffectScope;
import runtime.MutableState2;

public final class DisposableEffectFactory implements Function1 {
    public final HeartRepository.Measurement measurement;
    public final MutableState2 state;
    public final MutableState2 pendingState;

    public DisposableEffectFactory(HeartRepository.Measurement measurement, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.measurement = measurement;
        this.state = mutableState2;
        this.pendingState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        return new MeasurementScreen.StopAction(this.measurement, this.state, this.pendingState);
    }
}
