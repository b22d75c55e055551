/*
 * Runs one of two actions chosen by kind. A kind of 0 stops or starts a MemoPlayer. Any other
 * value builds and returns a MemoLabelDao over owner cast to MemoDatabase_Impl.
 */
package app.memo.ui2;

import memo.data.dao.MemoLabelDao;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;

import com.oblanex.ai.memo.data.database.MemoDatabase_Impl;

import jg.Function0;

import vf.Unit;

public final class MemoDataAction implements Function0 {
    public final int kind;
    public final Object owner;

    public MemoDataAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // The playing flag is read from the player's state at call time, not captured
                // earlier, so the choice follows the latest state value.
                if (((MemoPlaybackState) ((MemoPlayer) this.owner).state.getValue()).playing) {
                    ((MemoPlayer) this.owner).stop();
                } else {
                    ((MemoPlayer) this.owner).start();
                }
                break;
            default:
                return new MemoLabelDao((MemoDatabase_Impl) this.owner);
        }
        return Unit.INSTANCE;
    }
}
