package nl.dorvania.android.core.data.repository.poule

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.CombinedPouleData

interface PouleRepositoryContract {

    /**
     * Both operations are keyed on a poule id paired with a team id.
     */
    suspend fun updatePoule(pouleId: Long, teamId: Long): Result<Boolean>
    fun getPouleStream(pouleId: Long, teamId: Long): Flow<CombinedPouleData>

}
