/*
 * Stores a fetched match list locally: each match is upserted as a partial match, then the ids are
 * upserted as my-match rows, and my-match rows with other ids are deleted.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.data.mappers.forLists
import nl.dorvania.android.core.network.models.NetworkPartialMatch

internal suspend fun MyMatchRepository.replaceMyMatches(matches: List<NetworkPartialMatch>) {
    matches.forEach { match ->
        matchDao.upsertPartialMatchNoParentPouleName(
            listOf(networkPartialMatchToEntity.map(match))
        )
    }
    myMatchDao.upsertMyMatches(
        matchIdToMyMatchEntity.forLists()(matches.map { it.id })
    )
    myMatchDao.deleteNotIn(matches.map { it.id })
}
