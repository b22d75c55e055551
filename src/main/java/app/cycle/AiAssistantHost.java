/*
 * Host bridge that attaches to an AiAssistantActivity and builds its AiAssistantState.
 */
package app.cycle;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

// AI Assistant 宿主桥
public interface AiAssistantHost {
    void attach(AiAssistantActivity conversation);

    AiAssistantState createPresenter(AiAssistantActivity conversation);
}
