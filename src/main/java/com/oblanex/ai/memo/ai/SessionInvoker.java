/*
 * Adapts AsrModelManager.createModel to a one-argument function: each invoke unboxes its Long
 * argument and passes it along with the session and model kind given at construction.
 */
package com.oblanex.ai.memo.ai;

import kotlin.jvm.functions.Function1;

public final class SessionInvoker implements Function1 {
    public final kg.z_2 session;
    public final AiModelKinds.AiModelKind callback;

    public SessionInvoker(kg.z_2 session, AiModelKinds.AiModelKind aiModelKind) {
        this.session = session;
        this.callback = aiModelKind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Long argument fails here on the cast or unboxing before createModel runs.
        long longValue = ((Long) obj).longValue();
        return AsrModelManager.createModel(this.session, this.callback, longValue);
    }
}
