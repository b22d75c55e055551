/*
 * Stores the MoodOption it receives in the state holder, replacing any earlier value. A null
 * argument throws in checkNotNullParameter, and an argument of another type fails the cast.
 */
package app.health.ui;

import app.activity.MoodOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterCallback implements Function1 {
    public final s0.s1_2 state;

    public StateSetterCallback(s0.s1_2 mutableState2) {
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        MoodOption moodOption = (MoodOption) obj;
        Intrinsics.checkNotNullParameter(moodOption, "it");
        this.state.setValue(moodOption);
        return vf.s_2.a;
    }
}
