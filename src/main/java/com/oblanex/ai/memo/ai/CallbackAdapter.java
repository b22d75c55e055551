/*
 * One-argument function whose behavior is chosen by kind. Kind 0 reads the argument as a Float
 * progress and reports it as a ProgressStep for the captured String id. Any other kind stores the
 * String argument into the captured state object.
 */
package com.oblanex.ai.memo.ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s0.s1_2;

public final class CallbackAdapter implements Function1 {
    public final Object captured;
    public final int kind;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String id = (String) this.captured;
                float progress = ((Float) obj).floatValue();
                MemoAiService memoAiService = MemoAiService.INSTANCE;
                memoAiService.getClass();
                MemoAiService.report(id, new ProgressStep(progress));
                break;
            // Every kind other than 0 lands here. captured must be an s1_2 and the argument a
            // non-null String, or the cast or the null check throws.
            default:
                s1_2 state = (s1_2) this.captured;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
        }
        return Unit.INSTANCE;
    }
}
