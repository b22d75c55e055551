package app.health.sync

/** The ring source handed to [MacAddresses.getUniqueDevices] (the uploader and the restorer pass it; the rings come from DeviceSupport). */
object RestoreConfig
