package app.ai

import android.content.Context
import android.content.Intent

/**
 * The detail screens' "AI" action (missing from the tree; written from its callers): opens the AI assistant, as the
 * metric detail's AI button does (app.icons.AssistantLaunchAction -> AiAssistantActivity.AiAssistantLauncher.start).
 * The activity is named by class name, as the route table does, since it is another part's class.
 */
object AiSheetLauncher {
    @JvmStatic
    fun open(context: Context) {
        context.startActivity(Intent().setClassName(context, "com.oblanex.ai.ai.ui.AiAssistantActivity"))
    }
}
