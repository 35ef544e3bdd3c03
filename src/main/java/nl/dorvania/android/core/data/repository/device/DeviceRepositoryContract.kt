/*
 * Defines push-token updates and device registration returning an optional token.
 */
package nl.dorvania.android.core.data.repository.device

interface DeviceRepositoryContract {
    suspend fun setPushToken(pushToken: String)
    suspend fun registerDevice(): String?
}
