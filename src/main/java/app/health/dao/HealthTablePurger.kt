/*
 * Declares a device-scoped purge made of one table step and nine numbered stages, each suspending
 * and taking the same device id. Implementers supply every step, and the default purge chains them
 * in sequence.
 */
package app.health.dao

interface HealthTablePurger {
    suspend fun purgeTables(deviceId: String)

    suspend fun purgeStage1(deviceId: String)

    suspend fun purgeStage2(deviceId: String)

    suspend fun purgeStage3(deviceId: String)

    suspend fun purgeStage4(deviceId: String)

    suspend fun purgeStage5(deviceId: String)

    suspend fun purgeStage6(deviceId: String)

    suspend fun purgeStage7(deviceId: String)

    suspend fun purgeStage8(deviceId: String)

    suspend fun purgeStage9(deviceId: String)

    // Runs every purge step in a fixed order
    suspend fun purge(deviceId: String) {
        // If any step throws, the steps after it never run, so a failure partway leaves the later
        // stages untouched.
        purgeTables(deviceId)
        purgeStage1(deviceId)
        purgeStage2(deviceId)
        purgeStage3(deviceId)
        purgeStage4(deviceId)
        purgeStage5(deviceId)
        purgeStage6(deviceId)
        purgeStage7(deviceId)
        purgeStage8(deviceId)
        purgeStage9(deviceId)
    }
}
