/*
 * Bundles competition, poule, matches, standings and team into one value; competition, poule and
 * team may be null, poules defaults to empty, favoriteId to null.
 */
package nl.dorvania.android.core.database.model

data class CombinedPouleDataEntity(
    val competition: CompetitionEntity?,
    val poule: PouleEntity?,
    val matches: List<PartialMatchEntity>,
    val standings: List<StandingEntity>,
    val team: TeamEntity?,
    val poules: List<PouleEntity> = emptyList(),
    val favoriteId: Long? = null
)
