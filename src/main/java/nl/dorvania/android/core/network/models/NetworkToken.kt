/*
 * Wraps one token string read from JSON, where the token key is required.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkToken(val token: String)
