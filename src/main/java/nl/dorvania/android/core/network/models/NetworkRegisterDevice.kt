/*
 * Serializable payload sending a device's uuid, os and push_token, with the snake_case property
 * names used as the JSON keys.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkRegisterDevice (
    private val uuid: String,
    private val os: String,
    private val push_token: String
)
