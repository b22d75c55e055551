/*
 * Adapts a two-argument suspend function to the shape of combine's transform, emitting one result
 * per combined array.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

// 对应 combine 内联生成的 lambda：取前两个值调用 function，并把结果发射给 collector。
class CombineSuspendLambda(
    private val function: suspend (a: Any?, b: Any?) -> Any?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Elements past index 1 are ignored.
        val a = values[0]
        val b = values[1]
        val result = function(a, b)
        collector.emit(result)
    }
}
