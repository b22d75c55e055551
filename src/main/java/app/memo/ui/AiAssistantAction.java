/*
 * Holds three unrelated no-argument actions, chosen by kind. Kind 0 resets a state holder to
 * SortMode.NONE. Kind 1 reports whether the "player" entry is hidden from a layout's visible
 * entries. Any other kind starts the AI assistant screen from a Context. Each branch casts target
 * to a different type, so the caller must pair kind and target correctly or the cast throws.
 */
package app.memo.ui;

import android.content.Context;
import com.oblanex.ai.ai.ui.AiAssistantActivity;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AiAssistantAction implements Function0 {
    public final int kind;
    public final Object target;

    public AiAssistantAction(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((s0.s1_2) this.target).setValue(SortMode.NONE);
                return Unit.INSTANCE;
            }
            case 1: {
                a0.y_2 layoutInfo = ((a0.h0_2) this.target).h();
                boolean playerHidden;
                // When layoutInfo.h() is positive, the result is true unless some entry of k() has
                // the key "player". For example, keys "a" and "player" give false, and an empty
                // k() gives true.
                if (layoutInfo.h() > 0) {
                    List<a0.n_2> list = layoutInfo.k();
                    if (list.isEmpty()) {
                        playerHidden = true;
                    } else {
                        // 可见项里有 "player" 时视为未隐藏
                        playerHidden = true;
                        Iterator<a0.n_2> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(iterator.next().getKey(), "player")) {
                                playerHidden = false;
                                break;
                            }
                        }
                    }
                } else {
                    // When h() is zero or negative, the entry counts as not hidden, so false is
                    // returned without scanning.
                    playerHidden = false;
                }
                return Boolean.valueOf(playerHidden);
            }
            default: {
                // Any kind other than 0 or 1 lands here, so target must be a Context.
                AiAssistantActivity.AiAssistantLauncher.start((Context) this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
