package com.oblanex.ai.memo.ai

import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind

/** What AsrModelManager is doing with the on-device models (the settings card and the assistant read it). */
sealed class AsrModelState {
    object Idle : AsrModelState()

    /** [progress] 0..1 of the archive received. */
    data class Downloading(val model: AiModelKind, val progress: Float) : AsrModelState()

    data class Ready(val kind: AiModelKind) : AsrModelState()

    data class Failed(val kind: AiModelKind, val reason: FailureReason) : AsrModelState()

    /** The four messages of the settings card: memo_asr_model_err_{network,space,corrupt,unavailable}. */
    enum class FailureReason { NETWORK, SPACE, CORRUPT, UNAVAILABLE }
}

/** Events of AsrModelManager.events(): a model finished downloading and can be used now. */
sealed class ModelEvent {
    data class ModelArrived(val kind: AiModelKind) : ModelEvent()
}
