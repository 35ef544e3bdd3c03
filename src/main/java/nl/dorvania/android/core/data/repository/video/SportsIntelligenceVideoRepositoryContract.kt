/*
 * Defines a video repository: a Flow of match video lists, plus a suspending refresh whose outcome
 * comes back as a Result.
 */
package nl.dorvania.android.core.data.repository.video

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.MatchVideo

interface SportsIntelligenceVideoRepositoryContract {

    fun getVideosStream(): Flow<List<MatchVideo>>

    suspend fun updateVideos(teamId: Long?)
    : Result<Boolean>

}
