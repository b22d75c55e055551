/*
 * Immutable value describing a transcription job: whether it is running, its phase, a float
 * progress and an error message. Equality, hashing and the text form cover all four fields. The
 * defaulting constructor always builds a state in the TRANSCRIBE phase, and copy$default derives a
 * new state that keeps running and error from the original.
 */
package com.oblanex.ai.memo.ai;

import kotlin.jvm.internal.Intrinsics;
import s.q0_2;

public final class MemoTranscribeState {
    public static final int $stable = 0;
    private final String error;
    private final CalendarDays phase;
    private final float progress;
    private final boolean running;

    public MemoTranscribeState() {
        // Mask 15 selects every default: running false, progress 0.0 and an empty error, with the
        // phase TRANSCRIBE.
        this(false, 0.0f, null, 15);
    }

    // Copies the state; only phase (bit 2) and progress (bit 4) can be kept from the original
    public static MemoTranscribeState copy$default(MemoTranscribeState memoTranscribeState, CalendarDays phase, float progress, int mask) {
        // running and error always come from the original, so a copy can never change them.
        boolean running = memoTranscribeState.running;
        // Example: mask 4 keeps the original progress but uses the passed phase, while mask 6
        // yields a state equal to the original.
        if ((mask & 2) != 0) {
            phase = memoTranscribeState.phase;
        }
        if ((mask & 4) != 0) {
            progress = memoTranscribeState.progress;
        }
        String error = memoTranscribeState.error;
        memoTranscribeState.getClass();
        // A null phase passed with bit 2 clear is rejected here.
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(error, "error");
        return new MemoTranscribeState(running, phase, progress, error);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoTranscribeState)) {
            return false;
        }
        MemoTranscribeState other2 = (MemoTranscribeState) other;
        // progress is compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 count as
        // different.
        if (this.running != other2.running || this.phase != other2.phase || Float.compare(this.progress, other2.progress) != 0 || !Intrinsics.areEqual(this.error, other2.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.error.hashCode() + q0_2.a((this.phase.hashCode() + (Boolean.hashCode(this.running) * 31)) * 31, 31, this.progress);
    }

    public String toString() {
        boolean z = this.running;
        CalendarDays calendarDays = this.phase;
        float f = this.progress;
        String str = this.error;
        StringBuilder sb = new StringBuilder("MemoTranscribeState(running=");
        sb.append(z);
        sb.append(", phase=");
        sb.append(calendarDays);
        sb.append(", progress=");
        sb.append(f);
        sb.append(", error=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    public MemoTranscribeState(boolean running, CalendarDays phase, float progress, String error) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        // error must be non-null; the defaults represent no error as the empty string.
        Intrinsics.checkNotNullParameter(error, "error");
        this.running = running;
        this.phase = phase;
        this.progress = progress;
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }

    public final CalendarDays getPhase() {
        return this.phase;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final boolean isRunning() {
        return this.running;
    }

    /**
     * Bits 1, 4 and 8 replace running, progress and error with false, 0.0 and the empty string.
     * The phase is TRANSCRIBE whatever the mask.
     */
    public MemoTranscribeState(boolean running, float progress, String error, int mask) {
        this((mask & 1) != 0 ? false : running, CalendarDays.TRANSCRIBE, (mask & 4) != 0 ? 0.0f : progress, (mask & 8) != 0 ? "" : error);
    }
}
