/*
 * A single Function0 type that carries three different click actions, chosen by kind. Target and
 * payload are cast differently for each case, so a caller must pair each kind with the matching
 * types or the casts throw ClassCastException.
 */
package app.memo.ui2;

import base.Unit;

import com.oblanex.ai.memo.ai.MemoStyle;

import functions.Function0;

import app.health.ui2.HealthViewModel2;

import kotlin.jvm.functions.Function1;

import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;

import runtime.MutableIntState;

public final class DispatchAction implements Function0 {

    public final Object target;                        // player / 回调 / viewModel
    public final Object payload;                       // playbackState / style / 计数 state
    public final int kind;

    public DispatchAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: // 后退 5 秒
                ((MemoPlayer) target).seekTo(((MemoPlaybackState) payload).positionMs - 5_000L);
                return Unit.INSTANCE;
            case 1: { // 把选中的风格交给回调
                final Function1 callback = (Function1) target;
                callback.invoke((MemoStyle) payload);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 or 1 ends up in this branch.
            default: { // 重新加载，并把计数加一
                HealthViewModel2 detailVm = (HealthViewModel2) target;
                MutableIntState retryRoundCount = (MutableIntState) payload;
                detailVm.reload();
                // The counter is incremented after reload is called; a count of 2 becomes 3.
                retryRoundCount.setIntValue(retryRoundCount.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
