/*
 * Suspends until the transaction's frame channel delivers its next frame and returns that byte
 * array.
 */
package app.ring

internal suspend fun receiveOrNull(transaction: RingRecordingTransaction): ByteArray? {
    return transaction.frameChannel.receive()
}
