/*
 * Handles a position given in whole seconds by converting it to milliseconds, seeking the player
 * there, starting playback and setting the shared state to true.
 */
package app.memo.ui2;

import memo.audio.MemoPlayer;

import base.Unit;

import kotlin.jvm.functions.Function1;

import runtime.MutableState2;

/** 秒数回调：换算成毫秒后定位并启动，同时把状态置为 true。 */
public final class SecondsTimeoutHandler implements Function1 {
    public final MemoPlayer timer;
    public final MutableState2 enabledState;

    public SecondsTimeoutHandler(MemoPlayer timer, MutableState2 enabledState) {
        this.timer = timer;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj) {
        int seconds = ((Integer) obj).intValue();
        // Multiplying by 1000L widens to long first, so large second counts do not overflow int;
        // 90 seconds becomes 90000 ms.
        long millis = seconds * 1000L;
        timer.seekTo(millis);
        timer.start();
        enabledState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
