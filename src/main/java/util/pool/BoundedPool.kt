/*
 * Keeps up to a fixed number of released instances in an array stack for reuse.
 */
package util.pool

/** Fixed-capacity object pool; refuses an instance that is already pooled. */
open class BoundedPool<T : Any>(maxPoolSize: Int) {
  private val pool: Array<Any?>
  private var size = 0

  init {
    require(maxPoolSize > 0) { "The max pool size must be > 0" }
    pool = arrayOfNulls(maxPoolSize)
  }

  open fun acquire(): T? {
    if (size > 0) {
      // The last released instance is returned first; its slot is nulled to drop the reference.
      val index = --size
      @Suppress("UNCHECKED_CAST") val result = pool[index] as T
      pool[index] = null
      return result
    }
    return null
  }

  open fun release(instance: T): Boolean {
    var found = false

    // Identity scan; releasing an already pooled instance throws IllegalStateException.
    for (i in 0 until size) {
      if (pool[i] === instance) {
        found = true
        break
      }
    }

    check(!found) { "Already in the pool!" }

    if (size < pool.size) {
      pool[size++] = instance
      return true
    }
    return false
  }
}
