package app.health2

/** A sleep session is the night's main sleep or a nap. */
enum class SleepSessionKind { NIGHT, NAP }
