/*
 * Looks up the AiAssistantHost implementation from LRouter each time it is invoked. It caches
 * nothing itself, so every call asks the router again.
 */
package app.actions;

import com.aleyn.router.LRouter;
import com.oblanex.ai.ai.ui.AiAssistantActivity;

import app.cycle.AiAssistantHost;
import kotlin.jvm.functions.Function0;

/** Resolves the {@link AiAssistantHost} service through {@link LRouter}. */
public final class RouterServiceProvider implements Function0 {

    @Override
    public Object invoke() {
        return (AiAssistantHost) LRouter.getByJava(AiAssistantHost.class);
    }
}
