/*
 * Bundles the three daily lists, unchanged and in argument order, into one Triple of the same
 * shapes.
 */
package app.health.repository

class RelaxationDayCombineFunction() : suspend (List<Pair<Long,Int>>, List<Pair<Long,Int>>, List<Pair<Long,Int?>>) -> Triple<List<Pair<Long,Int>>, List<Pair<Long,Int>>, List<Pair<Long, Int?>>> {
    /**
     * Nothing is copied, filtered or sorted here, and the recovery list keeps its nullable Int
     * values as given.
     */
    override suspend fun invoke(
        hrvDaily: List<Pair<Long,Int>>,
        restingDaily: List<Pair<Long,Int>>,
        recoveryScoresDaily: List<Pair<Long,Int?>>
    ): Triple<List<Pair<Long,Int>>, List<Pair<Long,Int>>, List<Pair<Long,Int?>>> =
        Triple(hrvDaily, restingDaily, recoveryScoresDaily)
}
