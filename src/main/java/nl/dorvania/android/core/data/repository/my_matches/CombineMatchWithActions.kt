/*
 * Builds a MatchWithVideosAndActionsEntity from one match entity and its action list, passing both
 * in that order and unchanged, even when the list is empty.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.database.model.MatchActionEntity
import nl.dorvania.android.core.database.model.MatchEntity
import nl.dorvania.android.core.database.model.MatchWithVideosAndActionsEntity

internal fun combineMatchWithActions(matchEntity: MatchEntity, actions: List<MatchActionEntity>) =
    MatchWithVideosAndActionsEntity(
        matchEntity,
        actions,
    )
