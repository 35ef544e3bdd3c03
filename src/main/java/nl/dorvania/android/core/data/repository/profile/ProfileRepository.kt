/*
 * Keeps the locally stored user in step with the remote user and exposes it as a stream of UI
 * models. updateUser fetches on the IO dispatcher, maps the response to an entity, upserts it and
 * then deletes every other stored user. getUser maps each emission of the DAO stream, so observers
 * see the result of a refresh.
 */
package nl.dorvania.android.core.data.repository.profile

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.data.mappers.NetworkUserToEntity
import nl.dorvania.android.core.data.mappers.UserEntityToUi
import nl.dorvania.android.core.database.dao.UserDao
import nl.dorvania.android.core.model.User
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork

internal class ProfileRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val network: RetroFitHapiNetwork,
    private val networkUserToEntity: NetworkUserToEntity,
    private val userEntityToUi: UserEntityToUi,
    private val userDao: UserDao,
) : ProfileRepositoryContract {

    override suspend fun updateUser(): Result<Boolean> = withContext(ioDispatcher) {
        suspendRunCatching {
            network.getUser()
        }.mapCatching {
            val userEntity = networkUserToEntity.map(it)
            userDao.upsertUsers(listOf(userEntity))
            // Keep only the freshly fetched user in the database
            userDao.deleteOther(userEntity.bondsNo)
            true
        }
    }

    override suspend fun clearAllUsers() {
        userDao.deleteAll()
    }

    override fun getUser(): Flow<User?> {
        return userDao
            .getUserStream()
            .map { userEntity ->
                userEntity?.let {
                    // A null entity, as from an empty table, stays null instead of being mapped.
                    userEntityToUi.map(userEntity)
                }
            }
    }
}
