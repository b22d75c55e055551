package travel

/** How a travel segment was made. */
enum class SegmentMode { FLIGHT, RAIL, CAR }
