/*
 * Drops the cached match action named by a push payload and returns the dropped action, mapped for
 * the UI.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.network.models.NetworkFCMDeleteMatchAction

suspend fun MyMatchRepository.handleFtkPushDelete(payload: String): MatchAction? {
    val action = json.decodeFromString(NetworkFCMDeleteMatchAction.serializer(), payload)
    // Fetched before the delete, which removes the row; null if it was never cached.
    val cachedAction = myMatchDao.getMatchActionById(action.id)
    myMatchDao.deleteAction(actionId = action.id)
    return cachedAction?.let {
        matchActionEntityToUi.map(
            it
        )
    }
}
