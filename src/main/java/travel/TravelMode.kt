package travel

/** The travel mode inferred for a stretch of samples. */
enum class TravelMode { FLIGHT, RAIL, CAR, NONE, NOT_FLIGHT }
