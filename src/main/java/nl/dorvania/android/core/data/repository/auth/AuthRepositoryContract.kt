/*
 * Declares the authentication operations: a logged-in stream, logout, reading the stored auth
 * state and requesting a token with credentials.
 */
package nl.dorvania.android.core.data.repository.auth

import kotlinx.coroutines.flow.Flow
import nl.melvono.hockey.core.datastore.model.AuthState

interface AuthRepositoryContract {
    fun isLoggedInStream(): Flow<Boolean>

    suspend fun logOut()

    suspend fun getAuth(): Result<AuthState>

    suspend fun getToken(username: String, password: String): Result<Unit>
}
