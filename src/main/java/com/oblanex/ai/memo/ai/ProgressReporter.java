/*
 * Function that reports a Float progress as a ProgressUpdate for the stored key through
 * MemoAiService.report. The argument must be a non-null Float or the unboxing fails.
 */
package com.oblanex.ai.memo.ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressReporter implements Function1 {
    public final String key;

    public ProgressReporter(String str) {
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        float f = ((Float) obj).floatValue();
        MemoAiService memoAiService = MemoAiService.INSTANCE;
        String key = this.key;
        memoAiService.getClass();
        MemoAiService.report(key, new ProgressUpdate(f));
        return Unit.INSTANCE;
    }
}
