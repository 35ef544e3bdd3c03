/*
 * Stores a network match locally by writing the match, upserting its actions, then deleting stored
 * actions absent from it, so local actions follow the network copy.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.network.models.NetworkMatch

internal suspend fun MyMatchRepository.updateMatchEntities(match: NetworkMatch) {
    // Reuses the stored parent poule name, passing null when no partial match is stored.
    val matchMetadata = matchDao.getPartialMatchForId(match.id, match.competitionType)
    val matchEntity = networkMatchToEntity.map(matchMetadata?.parentPouleName, match)
    val matchActionEntities = networkMatchActionToEntity.forLists(matchEntity.id, match.actions)
    matchDao.upsertMatch(matchEntity)
    matchDao.upsertMatchActions(matchActionEntities)
    // Drop stored actions that are no longer part of the match
    matchDao.deleteActionsForMatchNotIn(
        matchEntity.id,
        match.competitionType,
        matchActionEntities.map { it.id },
    )
}
