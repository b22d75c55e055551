/*
 * Lambda0 that writes the MoodRecord captured at construction into the given state on each call,
 * so repeated calls store the same record again.
 */
package app.health.ui;

import app.records.MoodRecord;
import kotlin.Unit;
import lambdas.Lambda0;
import runtime.MutableState2;

public final class StateSetterAction implements Lambda0 {
    public final MoodRecord value;
    public final MutableState2 state;

    public StateSetterAction(MoodRecord moodRecord, MutableState2 mutableState2) {
        this.value = moodRecord;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        MoodRecord moodRecord = this.value;
        this.state.setValue(moodRecord);
        return Unit.INSTANCE;
    }
}
