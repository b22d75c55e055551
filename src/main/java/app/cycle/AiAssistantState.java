package app.cycle;

/**
 * Voice state of the AI assistant screen (absent from the tree; written from its callers):
 * AiAssistantStateProvider maps AiModelKinds.ModelStatus onto it in this order, and
 * AiAssistantActivity.refreshVoiceNotice switches on the ordinal (0 no notice, 1 needs-model notice,
 * 2 prepare the model + needs-model notice, 3 unsupported notice).
 */
public enum AiAssistantState {
    READY,
    DOWNLOADING,
    NEEDS_MODEL,
    UNSUPPORTED
}
