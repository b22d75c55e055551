package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation bound to [context] that runs [block] with [receiver] when first resumed
 * and hands back the block's result when resumed again.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class BlockContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Continuation<Any?>, Continuation<Any?>, Any?>,
    val receiver: Continuation<Any?>
) : ContinuationImpl(completion, context) {
    var label: Int = 0

    /**
     * Label 0 means not started, 1 means the block ran and may be suspended, 2 means done; a later
     * resume throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            return result.getOrThrow()
        }
        label = 1
        // A failure passed to the first resume is rethrown before the block is invoked.
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}
