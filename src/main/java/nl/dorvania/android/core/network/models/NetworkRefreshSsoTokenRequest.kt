/*
 * Serializable refresh request in which grant_type defaults to "refresh_token", so callers pass
 * only client_id and refresh_token.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkRefreshSsoTokenRequest (
    private val grant_type: String = "refresh_token",
    private val client_id: String,
    private val refresh_token: String
)
