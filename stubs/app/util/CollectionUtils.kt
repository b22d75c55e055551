// Stands in for kotlin.collections.CollectionsKt (minified app.util.CollectionUtils in app/features/DateUtils.java):
// the Float/Int overloads of max/min/sum, which Java cannot pick by erasure. Each hands straight on to the stdlib.
@file:JvmName("CollectionUtils")
@file:Suppress("UNCHECKED_CAST")

package app.util

fun maxFloat(list: List<*>): Float = (list as List<Float>).max()

fun minFloat(list: List<*>): Float = (list as List<Float>).min()

fun sumInt(list: List<*>): Int = (list as List<Int>).sum()

fun maxValue(list: List<*>): Any = (list as List<Comparable<Any>>).max()
