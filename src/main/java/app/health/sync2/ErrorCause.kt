package app.health.sync2

/**
 * The failure a [RequestResponseRegistry] request ends with (timeout, superseded): absent from the
 * first commit, written from its one caller, RequestResponseRegistry.completeOrFail.
 */
class ErrorCause(message: String) : Exception(message)
