/*
 * Orders standings by the position of their poule in the data's poule list. Each comparison
 * searches that list linearly.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.Standing

class StandingPouleComparator(private val data: CombinedPouleData) : Comparator<Standing> {
    /**
     * Standings of one poule compare equal, and sortedWith is stable, so they keep their incoming
     * order.
     */
    @Suppress("ReturnCount")
    override fun compare(first: Standing, second: Standing): Int {
        // Standings of unknown poules get index -1 and sort first
        return compareValues(
            data.poules.indexOfFirst { poule ->
                poule.id == first.pouleOrCompetitionId
            },
            data.poules.indexOfFirst { poule ->
                poule.id == second.pouleOrCompetitionId
            },
        )
    }
}
