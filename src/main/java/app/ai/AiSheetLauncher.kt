package app.ai

import android.content.Context
import com.oblanex.ai.ai.ui.AiAssistantActivity

/**
 * The detail screens' "AI" action (missing from the tree; written from its callers): opens the AI assistant, as the
 * metric detail's AI button does (app.icons.AssistantLaunchAction -> AiAssistantActivity.AiAssistantLauncher.start).
 */
object AiSheetLauncher {
    @JvmStatic
    fun open(context: Context) {
        AiAssistantActivity.AiAssistantLauncher.start(context)
    }
}
