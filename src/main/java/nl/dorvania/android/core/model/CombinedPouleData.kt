/*
 * Groups one poule's data: the optional poule, competition, team and favorite id, alongside the
 * poule list, standings and three separate match lists.
 */
package nl.dorvania.android.core.model

data class CombinedPouleData(
    val poule: Poule?,
    val competition: Competition?,
    val poules: List<Poule>,
    val team: Team?,
    val standings: List<Standing>,
    val matchesOverview: List<PartialMatch>,
    val matchesProgram: List<PartialMatch>,
    val matchesResult: List<PartialMatch>,
    val favoriteId: Long?
)
