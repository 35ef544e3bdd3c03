package nl.dorvania.android.core.database.model

/**
 * Represents the detailed information of a national competition.
 *
 * This data class aggregates various components of a competition, including its main details,
 * associated pools (sub-divisions), matches, standings, and user favorite status.
 *
 * @property competition The core information about the competition.
 * @property poules A list of [PouleEntity] representing the different pools or divisions within the competition. Defaults to an empty list.
 * @property matches A list of [PartialMatchEntity] representing the matches in this competition. Defaults to an empty list.
 * @property standings A list of [StandingEntity] representing the standings for the competition. Defaults to an empty list.
 * @property favoriteId The ID used to track if this specific competition is marked as a favorite by the user.
 */
data class NationalCompetitionDetailEntity(
    val competition: CompetitionEntity,
    val poules: List<PouleEntity> = emptyList(),
    val matches: List<PartialMatchEntity> = emptyList(),
    val standings: List<StandingEntity> = emptyList(),
    val favoriteId: Long?,
)
