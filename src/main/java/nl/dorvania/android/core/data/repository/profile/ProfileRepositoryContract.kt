/*
 * Declares how callers read, refresh and clear the stored user, with the read exposed as a
 * nullable stream.
 */
package nl.dorvania.android.core.data.repository.profile

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.model.User

interface ProfileRepositoryContract {
    suspend fun clearAllUsers()
    fun getUser(): Flow<User?>
    suspend fun updateUser(): Result<Boolean>
}
