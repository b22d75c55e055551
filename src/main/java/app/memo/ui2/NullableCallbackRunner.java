/*
 * Implements s0.q0_2 so that calling a() stops the captured MemoPlayer.
 */
package app.memo.ui2;

import memo.audio.MemoPlayer;

public final class NullableCallbackRunner implements s0.q0_2 {
    public final /* synthetic */ MemoPlayer callback;

    public NullableCallbackRunner(MemoPlayer memoPlayer) {
        this.callback = memoPlayer;
    }

    @Override // s0.q0_2
    public final void a() {
        MemoPlayer memoPlayer = this.callback;
        // A null player makes a() do nothing, so no null check is needed at construction.
        if (memoPlayer != null) {
            memoPlayer.stop();
        }
    }
}
