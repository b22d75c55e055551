package app.room.transaction

import n5.d0_2
import n5.t_2

/**
 * Runs [block] on the raw connection of this transactor. When [inTransaction] is set it runs inside
 * a transaction, deferred if [deferred] is set and immediate otherwise.
 */
internal suspend fun <R> d0_2.performTransaction(
    inTransaction: Boolean,
    deferred: Boolean,
    roomConnection: t_2,
    block: (v5.a_2) -> R,
): R {
    // Outside a transaction the block runs directly on the raw connection, with no tracker calls.
    if (!inTransaction) {
        return block((this as p5.t_2).d())
    }
    val type =
        if (deferred) {
            d0_2.a_2.DEFERRED
        } else {
            d0_2.a_2.IMMEDIATE
        }
    // A write that is not nested in an open transaction updates the database object before and after.
    if (!deferred && !a()) {
        roomConnection.e().a()
    }
    val result = c(type) { block((this as p5.t_2).d()) }
    // Checked again after the block; deferred transactions never take either step.
    if (!deferred && !a()) {
        val tracker = roomConnection.e()
        tracker.b.e(tracker.e, tracker.f)
    }
    return result
}
